/*
 * Suspension frame for TimedOperation.execute, holding its label and the last resumed result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final TimedOperation this$0;
    public int label;
    public Object result;

    public DelegatingContinuation(TimedOperation operation, Continuation completion) {
        super(completion);
        this.this$0 = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before re-entering execute marks this call as a resumption
        // of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(0L, null, this);
    }
}
