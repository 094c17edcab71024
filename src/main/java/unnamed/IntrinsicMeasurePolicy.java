package unnamed;

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
   /**
    * Every intrinsic query wraps each measurable in DefaultIntrinsicMeasurable, tagged Min or Max and Width or Height, and
    * then runs the normal measure. An empty list still calls measure.
    */
   default int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      ArrayList wrapped = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         IntrinsicMeasurable measurable = (IntrinsicMeasurable)measurables.get(index);
         wrapped.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
      }

      // Only the given height goes into the constraints. The width answer is read from the
      // result's getWidth().
      long constraints = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, height);
      // Measuring runs in an IntrinsicsMeasureScope built from the scope and its layout direction.
      return measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), wrapped, constraints).getWidth();
   }

   default int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      ArrayList wrapped = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         IntrinsicMeasurable measurable = (IntrinsicMeasurable)measurables.get(index);
         wrapped.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
      }

      // Only the given width goes into the constraints. The height answer is read from the
      // result's getHeight().
      long constraints = ConstraintsKt.Constraints(0, width, 0, Constraints.Infinity);
      return measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), wrapped, constraints).getHeight();
   }

   default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      ArrayList wrapped = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         IntrinsicMeasurable measurable = (IntrinsicMeasurable)measurables.get(index);
         wrapped.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
      }

      long constraints = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, height);
      return measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), wrapped, constraints).getWidth();
   }

   default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      ArrayList wrapped = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         IntrinsicMeasurable measurable = (IntrinsicMeasurable)measurables.get(index);
         wrapped.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
      }

      long constraints = ConstraintsKt.Constraints(0, width, 0, Constraints.Infinity);
      return measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), wrapped, constraints).getHeight();
   }

   MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
