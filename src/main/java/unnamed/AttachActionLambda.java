package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The attachment sheet's buttons: kind 0 camera, 1 photos, 2 files, 3 the memory row. Each gives a haptic tick on
 * owner, then runs its action.
 */
public final class AttachActionLambda implements Function0<Unit> {
	public final int kind;
	public ActionHost owner;
	public Function0 action;

	public AttachActionLambda(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke() {
		owner.performHapticFeedback(1);
		action.invoke();
		return Unit.INSTANCE;
	}
}
