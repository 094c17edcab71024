/*
 * Suspension frame for Timeouts.withTimeoutOrNull, keeping one ObjectRef across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class WithTimeoutOrNullContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Ref.ObjectRef L$0;

    public WithTimeoutOrNullContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the re-entry into withTimeoutOrNull as a resumption
        // of this frame.
        this.label |= Integer.MIN_VALUE;
        return Timeouts.withTimeoutOrNull(0L, null, this);
    }
}
