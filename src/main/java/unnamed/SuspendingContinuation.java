/*
 * Continuation frame for a suspending call in SuspendCalls. On resume it stores the value, flags
 * the resume in resultFlags and calls SuspendCalls.resume again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public BindingState bindingState;
    public Object result;
    /**
     * The sign bit is set on each resume; other bits are left as they were.
     */
    public int resultFlags;

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Mark the continuation as resumed before re-entering the suspend call
        this.resultFlags |= Integer.MIN_VALUE;

        return SuspendCalls.resume(null, this);
    }
}
