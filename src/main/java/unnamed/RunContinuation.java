package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for a suspended run; it stores the resume label and the result the run resumes with.
 */
public final class RunContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final SuspendOwner owner;

    public RunContinuation(SuspendOwner owner, Continuation callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Runs the owner again with this frame as the continuation, so it continues from the
        // stored label.
        return this.owner.run(null, this);
    }
}
