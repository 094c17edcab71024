package unnamed;

public final class SuspendContinuation2 extends cp {
   public Object result;
   public int flags;
   public final tg0 owner;

   public SuspendContinuation2(tg0 owner, cp completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the lower flag bits, then re-enters owner.f with this
      // object.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.f(this);
   }
}
