package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambdas of the text context-menu toolbar provider (kind 0 outer, 1 inner). */
public final class SectionRestart implements Function2<Composer, Integer, Unit> {
	public final int kind;

	public SectionRestart(int kind) {
		this.kind = kind;
	}
	public androidx.compose.ui.Modifier first;
	public androidx.compose.runtime.internal.ComposableLambda second;
	public int third;

	@Override
	public Unit invoke(Composer composer, Integer force) {
		int flags = RecomposeScopeImplKt.updateChangedFlags(third | 1);
		if (kind == 0) {
			ComposeUtils.provideTextToolbar(first, second, composer, flags);
		} else {
			ComposeUtils.provideTextToolbarInner(first, second, composer, flags);
		}
		return Unit.INSTANCE;
	}
}
