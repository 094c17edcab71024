package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of scopedContent (BoxWithConstraints). */
public final class ScopedContentRestart implements Function2<Composer, Integer, Unit> {
	public final int kind;

	public ScopedContentRestart(int kind) {
		this.kind = kind;
	}
	public int first;
	public androidx.compose.runtime.internal.ComposableLambda second;
	public int third;
	public androidx.compose.ui.Modifier fourth;
	public androidx.compose.ui.Alignment fifth;

	@Override
	public Unit invoke(Composer composer, Integer force) {
		ComposeUtils.scopedContent(fourth, fifth, second, composer, RecomposeScopeImplKt.updateChangedFlags(first | 1), third);
		return Unit.INSTANCE;
	}
}
