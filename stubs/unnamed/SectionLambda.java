package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the text toolbar provider's content (kind 0): the content (third) in a box on modifier (first)
 * that keeps its layout coordinates in second.
 */
public final class SectionLambda implements Function2<Composer, Integer, Unit> {
	public final int kind;
	public Modifier first;
	public MutableState second;
	public ComposableLambda third;

	public SectionLambda(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke(Composer composer, Integer changed) {
		Modifier positioned = OnGloballyPositionedModifierKt.onGloballyPositioned(first, coordinates -> {
			second.setValue(coordinates);
			return Unit.INSTANCE;
		});
		Measure.contentLayout(positioned, (Function2) third, composer, 0);
		return Unit.INSTANCE;
	}
}
