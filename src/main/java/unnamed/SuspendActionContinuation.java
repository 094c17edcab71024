package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
   public Object result;
   public int flags;
   public final SuspendAction owner;

   public SuspendContinuation2(SuspendAction owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the lower flag bits, then re-enters owner.f with this
      // object.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.f(this);
   }
}
