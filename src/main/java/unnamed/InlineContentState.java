package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes what it receives into the state first: kind 2 the text a translation shows, kind 3 the placeholder
 * positions of inline content, kind 8 the drawer's search query.
 */
public final class InlineContentState implements Function1<Object, Unit> {
	public final int kind;
	public MutableState first;

	public InlineContentState(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke(Object value) {
		if (kind != 2 || value instanceof androidx.compose.ui.text.AnnotatedString) {
			first.setValue(value);
		}
		return Unit.INSTANCE;
	}
}
