package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
   /**
    * Every intrinsic query wraps each measurable in zr, tagged Min or Max and Width or Height, and
    * then runs the normal measure. An empty list still calls measure.
    */
   default int minIntrinsicWidth(fb0 scope, List measurables, int height) {
      ArrayList wrapped = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         im0 measurable = (im0)measurables.get(index);
         wrapped.add(new zr(measurable, gb0.Min, kb0.Width, 0));
      }

      // Only the given height goes into the constraints. The width answer is read from the
      // result's g().
      long constraints = eo.b(0, 0, 0, height, 7);
      // Measuring runs in an sb0 built from the scope and its layout direction.
      return measure(new sb0(scope, scope.getLayoutDirection()), wrapped, constraints).g();
   }

   default int minIntrinsicHeight(fb0 scope, List measurables, int width) {
      ArrayList wrapped = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         im0 measurable = (im0)measurables.get(index);
         wrapped.add(new zr(measurable, gb0.Min, kb0.Height, 0));
      }

      // Only the given width goes into the constraints. The height answer is read from the
      // result's d().
      long constraints = eo.b(0, width, 0, 0, 13);
      return measure(new sb0(scope, scope.getLayoutDirection()), wrapped, constraints).d();
   }

   default int maxIntrinsicWidth(fb0 scope, List measurables, int height) {
      ArrayList wrapped = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         im0 measurable = (im0)measurables.get(index);
         wrapped.add(new zr(measurable, gb0.Max, kb0.Width, 0));
      }

      long constraints = eo.b(0, 0, 0, height, 7);
      return measure(new sb0(scope, scope.getLayoutDirection()), wrapped, constraints).g();
   }

   default int maxIntrinsicHeight(fb0 scope, List measurables, int width) {
      ArrayList wrapped = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         im0 measurable = (im0)measurables.get(index);
         wrapped.add(new zr(measurable, gb0.Max, kb0.Height, 0));
      }

      long constraints = eo.b(0, width, 0, 0, 13);
      return measure(new sb0(scope, scope.getLayoutDirection()), wrapped, constraints).d();
   }

   om0 measure(pm0 scope, List measurables, long constraints);
}
