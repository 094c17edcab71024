package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 4: the drawer's "Paramètres" row; a haptic tick, then the settings panel opens. */
public final class HomeCallback implements Function0<Unit> {
	public final int kind;
	public ActionHost first;
	public Function0 second;

	public HomeCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke() {
		first.performHapticFeedback(1);
		second.invoke();
		return Unit.INSTANCE;
	}
}
