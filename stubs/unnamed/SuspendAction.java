package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the object whose no-argument suspend action run() SuspendActionContinuation frames
 * (the class is unknown):
 * run runs the action; a resumed frame re-enters run and hands back the action's result.
 */
public class SuspendAction {
    public final Function1 action;

    public SuspendAction(Function1 action) {
        this.action = action;
    }

    public Object run(Continuation completion) {
        SuspendActionContinuation frame;
        if (completion instanceof SuspendActionContinuation && (((SuspendActionContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendActionContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendActionContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.label = 1;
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
