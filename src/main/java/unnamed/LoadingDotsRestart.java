/*
 * Lets the runtime recompose LoadingDots, which has no arguments to store.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatContentKt.LoadingDots, which takes no arguments. */
public final class LoadingDotsRestart implements Function2 {
    public final int kind;

    public LoadingDotsRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // LoadingDots takes its flags before the composer; only the force bit is set, so it runs
        // rather than skipping.
        ChatContentKt.LoadingDots(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
