package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2: the sheet's dimmed backdrop fades with the sheet's progress (first). */
public final class SwitchFloatHolder implements Function1<GraphicsLayerScope, Unit> {
	public final int kind;
	public float first;

	public SwitchFloatHolder(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke(GraphicsLayerScope layer) {
		layer.setAlpha(first);
		return Unit.INSTANCE;
	}
}
