package unnamed;

public final class SizeCheckCondition implements k30 {
   public final int kind;
   public sg1 state;

   public SizeCheckCondition(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object a() {
      int kind = this.kind;
      boolean fallback = false;
      sg1 state = this.state;
      switch(kind) {
      case 0:
         // Kind 0 tests whether a is below b; any other kind tests whether a is positive. A NaN
         // makes either test false.
         return state.a.g() < state.b.g() ? true : fallback;
      default:
         return state.a.g() > 0.0F ? true : fallback;
      }
   }
}
