package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeCheckCondition implements Function0 {
   public final int kind;
   public sg1 state;

   public SizeCheckCondition(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      boolean fallback = false;
      sg1 state = this.state;
      switch(kind) {
      case 0:
         // Kind 0 tests whether a is below b; any other kind tests whether a is positive. A NaN
         // makes either test false.
         return state.a.getIntValue() < state.b.getIntValue() ? true : fallback;
      default:
         return state.a.getIntValue() > 0.0F ? true : fallback;
      }
   }
}
