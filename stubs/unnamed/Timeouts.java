package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.TimeoutKt;

/**
 * Stand-in for kotlinx.coroutines' withTimeoutOrNull as compiled with the WithTimeoutOrNullContinuation frame:
 * runs block under the real withTimeout and gives null when the time runs out. A resumed frame
 * re-enters here and hands back the block's result.
 */
public final class Timeouts {
    public static Object withTimeoutOrNull(long timeMillis, Function2 block, Continuation completion) {
        WithTimeoutOrNullContinuation frame;
        if (completion instanceof WithTimeoutOrNullContinuation && (((WithTimeoutOrNullContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (WithTimeoutOrNullContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WithTimeoutOrNullContinuation(completion);
        }
        try {
            if (frame.label == 0) {
                if (timeMillis <= 0L) {
                    return null;
                }
                frame.L$0 = new Ref.ObjectRef();
                frame.label = 1;
                Object value = TimeoutKt.withTimeout(timeMillis, block, frame);
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                frame.result = value;
            }
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        } catch (TimeoutCancellationException e) {
            return null;
        }
    }
}
