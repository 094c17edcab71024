/*
 * Keeps the modifier and callback of one WelcomeContent call so the composer can run it again.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatContentKt.WelcomeContent: composes it again with the captured arguments. */
public final class ModifierCallbackRestart implements Function2 {
    public final int kind;
    public Modifier modifier;
    public Function1 callback;

    public ModifierCallbackRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed value is only null-checked; updateChangedFlags(1) is passed
        // instead, alongside the stored modifier and callback.
        ChatContentKt.WelcomeContent(this.modifier, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
