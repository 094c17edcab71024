package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Kind 0 opens the drawer and kind 1 closes it, animating its progress in scope. */
public final class DrawerAction implements Function0, Function2 {
    public final int kind;
    public CoroutineScope scope;
    public DrawerState drawer;

    public DrawerAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this);
        return Unit.INSTANCE;
    }

    /** The launched block: the animation's own suspension resumes the launched coroutine. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        float target = this.kind == 0 ? 1.0F : 0.0F;
        return this.drawer.progress.animateTo(target, AnimationSpecKt.spring(1.0F, 400.0F, null), this.drawer.progress.getVelocity(), null, (Continuation) continuation);
    }
}
