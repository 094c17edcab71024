package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Stand-in for the suspend function of the SuspendingContinuation frame (library unknown):
 * resume(state) runs the state's step; a resumed frame re-enters here and hands back its value.
 */
public final class SuspendCalls {
    public static Object resume(BindingState state, Continuation completion) {
        SuspendingContinuation frame;
        if (completion instanceof SuspendingContinuation && (((SuspendingContinuation) completion).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) completion;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(completion);
        }
        if (frame.resultFlags == 0) {
            frame.bindingState = state;
            frame.resultFlags = 1;
            Object value = state.step.invoke(frame);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
            frame.result = value;
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
