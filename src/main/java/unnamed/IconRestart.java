/*
 * Recomposes drawIcon with the arguments and flags stored at its first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ThemeDefaults.drawIcon: recomposes it with the same arguments. */
public final class IconRestart implements Function2<Composer, Integer, Unit> {
	public ImageVector icon;
	public long tint;
	public float size;
	public Modifier modifier;
	public int changed;
	public int defaults;

	@Override
	public Unit invoke(Composer composer, Integer force) {
		// changed | 1 adds the force bit to the stored flags, and defaults is passed unchanged so
		// that the same parameters take their default values again.
		ThemeDefaults.drawIcon(icon, tint, size, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
		return Unit.INSTANCE;
	}
}
