package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/**
 * Stand-in for the suspend owner of DelegatingContinuation (a pointer-input coroutine's
 * withTimeoutOrNull, private in Compose UI): runs block under a time limit, null once it runs out.
 * A resumed frame (sign bit set on its label) re-enters here and hands back its result.
 */
public class TimedOperation {
    public Object execute(long timeMillis, Function2 block, Continuation completion) {
        DelegatingContinuation frame;
        if (completion instanceof DelegatingContinuation && (((DelegatingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DelegatingContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DelegatingContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.label = 1;
            Object value = TimeoutKt.withTimeoutOrNull(timeMillis, block, frame);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
            frame.result = value;
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
