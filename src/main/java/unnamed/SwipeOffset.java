package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

/** Kind 1: a row's horizontal offset from its swipe (first), as a packed IntOffset. */
public final class SwipeOffset implements Function1<Density, Long> {
	public final int kind;
	public Animatable first;

	public SwipeOffset(int kind) {
		this.kind = kind;
	}

	@Override
	public Long invoke(Density density) {
		return (long) Math.round(((Number) first.getValue()).floatValue()) << 32;
	}
}
