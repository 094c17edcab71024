package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the two compiler-generated empty content singletons (kinds 0 and 1). */
public final class StaticContentBody implements Function2<Composer, Integer, Unit> {
	public final int kind;

	public StaticContentBody(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke(Composer composer, Integer changed) {
		return Unit.INSTANCE;
	}
}
