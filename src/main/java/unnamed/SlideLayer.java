package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: the sheet slides up from below by its height (second) as progress (first) goes from 0 to 1. */
public final class SlideLayer implements Function1<GraphicsLayerScope, Unit> {
	public final int kind;
	public float first;
	public FloatHolder second;

	public SlideLayer(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke(GraphicsLayerScope layer) {
		layer.setTranslationY((1.0F - first) * second.get());
		return Unit.INSTANCE;
	}
}
