/*
 * Launches a coroutine in the captured scope that springs the drawer's progress to its open or
 * closed end, starting from the progress's current velocity so that a motion already under way
 * carries on.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Kind 0 opens the drawer and kind 1 closes it, animating its progress in scope. */
public final class DrawerAction implements Function0 {
    public final int kind;
    public CoroutineScope scope;
    public DrawerState drawer;

    public DrawerAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 aims at 1, the open end; every other kind aims at 0.
        float target = this.kind == 0 ? 1.0F : 0.0F;
        // The animation's own suspension resumes the launched coroutine.
        Function2 animate = (scope, continuation) -> this.drawer.progress.animateTo(target, AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null), this.drawer.progress.getVelocity(), null, (Continuation) continuation);
        // launch returns at once, so invoke does not wait for the animation; scope and drawer must
        // be set before the first call.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animate);
        return Unit.INSTANCE;
    }
}
