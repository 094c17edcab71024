package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts of the two sheets: kind 0 toggleRow, 1 toggleRowWithoutState. */
public final class ToggleRestart implements Function2<Composer, Integer, Unit> {
	public final int kind;

	public ToggleRestart(int kind) {
		this.kind = kind;
	}
	public ChatViewModel first;
	public boolean second;
	public kotlin.jvm.functions.Function0 third;
	public BackdropState fourth;
	public ActionHost fifth;

	@Override
	public Unit invoke(Composer composer, Integer force) {
		int flags = RecomposeScopeImplKt.updateChangedFlags(1);
		if (kind == 0) {
			ComposeUtils.toggleRow(first, second, third, fourth, fifth, composer, flags);
		} else {
			ComposeUtils.toggleRowWithoutState(first, second, third, fourth, fifth, composer, flags);
		}
		return Unit.INSTANCE;
	}
}
