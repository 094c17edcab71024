package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for BasicText's text supplier (kind 4): gives the text as it is. */
public final class TextSupplier implements Function0<Object> {
	public final int kind;
	public Object first;

	public TextSupplier(int kind) {
		this.kind = kind;
	}

	@Override
	public Object invoke() {
		return first;
	}
}
