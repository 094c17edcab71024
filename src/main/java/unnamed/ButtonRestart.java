package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of the text button (destructiveButton). */
public final class ButtonRestart implements Function2<Composer, Integer, Unit> {
	public final int kind;

	public ButtonRestart(int kind) {
		this.kind = kind;
	}
	public long first;
	public String second;
	public kotlin.jvm.functions.Function0 third;

	@Override
	public Unit invoke(Composer composer, Integer force) {
		ComposeUtils.destructiveButton(second, first, third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
		return Unit.INSTANCE;
	}
}
