package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for two readers of a state (first): kind 0 the toolbar provider's layout coordinates (which must be
 * set by then), kind 2 the inline-content placeholder positions.
 */
public final class TextStateCallback implements Function0<Object> {
	public final int kind;
	public MutableState first;

	public TextStateCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public Object invoke() {
		Object value = first.getValue();
		if (kind == 0 && value == null) {
			throw new IllegalStateException("layoutCoordinates not set");
		}
		return value;
	}
}
