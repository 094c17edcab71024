package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the object whose no-argument suspend action f() SuspendContinuation2 frames
 * (the class is unknown):
 * f runs the action; a resumed frame re-enters f and hands back the action's result.
 */
public class SuspendAction {
    public final Function1 action;

    public SuspendAction(Function1 action) {
        this.action = action;
    }

    public Object f(Continuation completion) {
        SuspendContinuation2 frame;
        if (completion instanceof SuspendContinuation2 && (((SuspendContinuation2) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation2) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation2(this, completion);
        }
        if (frame.flags == 0) {
            frame.flags = 1;
            Object value = action.invoke(frame);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
            frame.result = value;
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
