package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for linked text's "should measure links" (kinds 0 and 1): once the link scope (first) has a layout. */
public final class TextKeyCallback implements Function0<Boolean> {
	public final int kind;
	public ParagraphHolder first;

	public TextKeyCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public Boolean invoke() {
		return first != null && first.layout.getValue() != null;
	}
}
