/*
 * Supplies the drawer host's content lambda: each composition hands the box scope, the composer
 * and the fields set by its creator to Panels.drawer.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/** The drawer host's content: the dimmed backdrop and the sliding history panel (Panels.drawer). */
public final class HeaderState implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
	public Density density;
	public CoroutineScope scope;
	public DrawerState state;
	public BackdropState backdrop;
	public ChatViewModel viewModel;
	public ActionHost haptics;
	public Function0 onOpenSettings;

	@Override
	public Unit invoke(BoxWithConstraintsScope box, Composer composer, Integer changed) {
		// The changed flags received here are not passed on; 0 goes instead, so Panels.drawer gets
		// no hints from its caller about its arguments.
		Panels.drawer(box, density, scope, state, backdrop, viewModel, haptics, onOpenSettings, composer, 0);
		return Unit.INSTANCE;
	}
}
