package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Types a streamed reply out: every 16 ms the revealed count moves toward the newest text's
 * length, by at least 2 characters and faster the further behind it is. Its state lives in
 * revealed, so a resume simply runs the loop again.
 */
public final class TypewriterEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState revealed;
    public final State latestText;

    public TypewriterEffect(MutableIntState revealed, State latestText, Continuation completion) {
        super(2, completion);
        this.revealed = revealed;
        this.latestText = latestText;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TypewriterEffect(this.revealed, this.latestText, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TypewriterEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        while (true) {
            int length = ((String) this.latestText.getValue()).length();
            int shown = this.revealed.getIntValue();
            if (shown >= length) {
                return Unit.INSTANCE;
            }
            this.revealed.setIntValue(Math.min(length, shown + Math.max(2, (length - shown) / 12)));
            if (DelayKt.delay(16L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
