package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 3: an attachment tile is dimmed while it is disabled (first false). */
public final class InfoCallback implements Function1<GraphicsLayerScope, Unit> {
	public final int kind;
	public boolean first;

	public InfoCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke(GraphicsLayerScope layer) {
		layer.setAlpha(first ? 1.0F : 0.4F);
		return Unit.INSTANCE;
	}
}
