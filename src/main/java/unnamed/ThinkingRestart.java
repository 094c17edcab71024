/*
 * Carries a thinking indicator's text and streaming flag into each later composition; both fields
 * are assigned after construction and before the runtime calls invoke.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatContentKt.ThinkingIndicator: composes it again with the captured arguments. */
public final class ThinkingRestart implements Function2 {
    public final int kind;
    public String text;
    public boolean streaming;

    public ThinkingRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming flags are dropped, and the indicator always receives updateChangedFlags(1).
        ChatContentKt.ThinkingIndicator(this.text, this.streaming, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
