/*
 * Composes one drawer composable again when the composer restarts its scope, using the fields.
 * Kind 0 calls chatHeader and any other kind calls settingsPanel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts of the drawer: kind 0 the drawer host (chatHeader), 1 the history panel (settingsPanel). */
public final class PanelRestart implements Function2<Composer, Integer, Unit> {
	public final int kind;

	public PanelRestart(int kind) {
		this.kind = kind;
	}
	/**
	 * first, second and third keep one role for both kinds, but fourth and fifth differ: kind 0
	 * needs a DrawerState and a BackdropState, kind 1 a BackdropState and a callback.
	 */
	public ChatViewModel first;
	public ActionHost second;
	public kotlin.jvm.functions.Function0 third;
	public Object fourth;
	public Object fifth;

	@Override
	public Unit invoke(Composer composer, Integer force) {
		int flags = RecomposeScopeImplKt.updateChangedFlags(1);
		if (kind == 0) {
			ComposeUtils.chatHeader(first, (DrawerState) fourth, (BackdropState) fifth, second, third, composer, flags);
		} else {
			ComposeUtils.settingsPanel(first, (BackdropState) fourth, second, third, (kotlin.jvm.functions.Function0) fifth, composer, flags);
		}
		return Unit.INSTANCE;
	}
}
