/*
 * Calls infoRow again with the arguments captured from its earlier composition when the runtime
 * restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of an attachment tile (infoRow). */
public final class InfoRowRestart implements Function2<Composer, Integer, Unit> {
	public String label;
	public androidx.compose.ui.graphics.vector.ImageVector icon;
	public boolean enabled;
	public androidx.compose.ui.Modifier modifier;
	public kotlin.jvm.functions.Function0 onToggle;
	public int changed;

	@Override
	public Unit invoke(Composer composer, Integer force) {
		// changed | 1 sets the force bit on the stored flags, so the tile is recomposed even if
		// its inputs match.
		ComposeUtils.infoRow(label, icon, enabled, modifier, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
		return Unit.INSTANCE;
	}
}
