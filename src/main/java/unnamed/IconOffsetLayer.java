package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 25: the delete icon behind a row shows as the row is swiped left (offset first over width second). */
public final class IconOffsetLayer implements Function1<GraphicsLayerScope, Unit> {
	public final int kind;
	public Animatable first;
	public FloatHolder second;

	public IconOffsetLayer(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke(GraphicsLayerScope layer) {
		float fraction = -((Number) first.getValue()).floatValue() / second.get();
		layer.setAlpha(Math.max(0.0F, Math.min(1.0F, fraction * 2.0F)));
		return Unit.INSTANCE;
	}
}
