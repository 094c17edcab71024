package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendActionContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendAction owner;

   public SuspendActionContinuation(SuspendAction owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the lower label bits, then re-enters owner.run with this
      // object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(this);
   }
}
