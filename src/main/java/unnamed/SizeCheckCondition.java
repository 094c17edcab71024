package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeCheckCondition implements Function0 {
   public final int kind;
   public ScrollPosition state;

   public SizeCheckCondition(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      boolean fallback = false;
      ScrollPosition state = this.state;
      switch(kind) {
      case 0:
         // Kind 0 tests whether value is below maxValue; any other kind tests whether value is positive. A NaN
         // makes either test false.
         return state.value.getIntValue() < state.maxValue.getIntValue() ? true : fallback;
      default:
         return state.value.getIntValue() > 0.0F ? true : fallback;
      }
   }
}
