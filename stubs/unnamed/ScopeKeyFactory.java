package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's materialize predicate: an element is kept as it is unless it is a composed one. */
public final class ScopeKeyFactory implements Function1<Modifier.Element, Boolean> {
	public final int kind;

	public ScopeKeyFactory(int kind) {
		this.kind = kind;
	}

	@Override
	public Boolean invoke(Modifier.Element element) {
		return !ScopeInfoHolder.COMPOSED.isInstance(element);
	}
}
