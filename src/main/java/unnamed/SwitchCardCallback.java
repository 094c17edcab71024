package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Size callbacks (packed width and height): kind 0 keeps the sheet's height, kind 1 a row's width, in first. */
public final class SwitchCardCallback implements Function1<Long, Unit> {
	public final int kind;
	public FloatHolder first;

	public SwitchCardCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke(Long size) {
		long packed = size;
		first.set(kind == 0 ? (float) (int) packed : (float) (int) (packed >> 32));
		return Unit.INSTANCE;
	}
}
