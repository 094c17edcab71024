/*
 * Composable callback that renders LoginScreen.GradientBackground with the stored modifier,
 * intensity and defaults, passing the caller's composer through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    public int flags;
    public Modifier modifier;
    public int defaults;
    public float intensity;

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // The Integer argument is only null-checked here. The change flags come from the stored
        // flags field instead.
        force.getClass();
        // Bit 0 is always set on top of the stored flags before updateChangedFlags converts
        // them.
        int changed = this.flags | 1;
        LoginScreen.GradientBackground(this.modifier, this.intensity, composer, RecomposeScopeImplKt.updateChangedFlags(changed), this.defaults);
        return Unit.INSTANCE;
    }
}
