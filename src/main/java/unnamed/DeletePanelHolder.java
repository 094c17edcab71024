package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 3: the settings row's end icon, turned to point into the row. */
public final class DeletePanelHolder implements Function1<GraphicsLayerScope, Unit> {
	public final int kind;

	public DeletePanelHolder(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke(GraphicsLayerScope layer) {
		layer.setRotationZ(45.0F);
		return Unit.INSTANCE;
	}
}
