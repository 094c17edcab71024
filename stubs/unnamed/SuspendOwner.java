package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the suspend owner of RunContinuation (library unknown): run(argument) runs the
 * owner's suspend step on the argument; a resumed frame re-enters run and hands back the value.
 */
public class SuspendOwner {
    public final Function2 step;

    public SuspendOwner(Function2 step) {
        this.step = step;
    }

    public Object run(Object argument, Continuation completion) {
        RunContinuation frame;
        if (completion instanceof RunContinuation && (((RunContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (RunContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RunContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.label = 1;
            Object value = step.invoke(argument, frame);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
            frame.result = value;
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
