package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose UI's materialize fold: a composed element is replaced by what its factory makes, materialized. */
public final class ScopeInfoHolder implements Function2<Modifier, Modifier.Element, Modifier> {
	static final Class<?> COMPOSED = ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), (m, c, i) -> m).getClass();
	public final int kind;
	public Composer first;

	public ScopeInfoHolder(int kind) {
		this.kind = kind;
	}

	@Override
	public Modifier invoke(Modifier acc, Modifier.Element element) {
		if (!COMPOSED.isInstance(element)) {
			return acc.then(element);
		}
		return acc.then(ComposedModifierKt.materializeModifier(first, element));
	}
}
