package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for linked text's onTextLayout (kind 10): keeps the layout in the link scope (first). */
public final class TextCallback implements Function1<TextLayoutResult, Unit> {
	public final int kind;
	public ParagraphHolder first;

	public TextCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke(TextLayoutResult layout) {
		if (first != null) {
			first.layout.setValue(layout);
		}
		return Unit.INSTANCE;
	}
}
