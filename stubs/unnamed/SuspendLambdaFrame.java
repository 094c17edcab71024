package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda as the copied lambdas are written: their create takes (completion, value),
 * the reverse of the library's create(value, completion), which this forwards to it.
 */
public abstract class SuspendLambdaFrame extends SuspendLambda {
    protected SuspendLambdaFrame(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
