package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of the bottom sheet (bottomSheet); kind 0 is the hidden sheet's early exit, 1 the drawn one. */
public final class SwitchCardRestart implements Function2<Composer, Integer, Unit> {
	public final int kind;

	public SwitchCardRestart(int kind) {
		this.kind = kind;
	}
	public boolean first;
	public kotlin.jvm.functions.Function0 second;
	public BackdropState third;
	public androidx.compose.runtime.internal.ComposableLambda fourth;
	public int fifth;

	@Override
	public Unit invoke(Composer composer, Integer force) {
		ComposeUtils.bottomSheet(first, second, third, fourth, composer, RecomposeScopeImplKt.updateChangedFlags(fifth | 1));
		return Unit.INSTANCE;
	}
}
