package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The two sheets' bodies, in the theme's colours (first) for the view model (second) with the haptics helper
 * (third). Kind 0: the memory sheet (fourth: the "removed" notice). Kind 1: the model sheet (fourth: dismiss).
 */
public final class ToggleInner implements Function4<ColumnScope, BackdropState, Composer, Integer, Unit> {
	public final int kind;
	public ThemeColors first;
	public ChatViewModel second;
	public ActionHost third;
	public Object fourth;

	public ToggleInner(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke(ColumnScope column, BackdropState backdrop, Composer composer, Integer changed) {
		if (kind == 0) {
			Panels.memorySheet(first, second, third, (MutableState) fourth, backdrop, composer, 0);
		} else {
			Panels.modelSheet(first, second, third, (Function0) fourth, composer, 0);
		}
		return Unit.INSTANCE;
	}
}
