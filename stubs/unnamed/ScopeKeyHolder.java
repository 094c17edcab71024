package unnamed;

import androidx.compose.ui.Modifier;

/** Stand-in for the modifier element wrapScope adds: it carries a key. */
public final class ScopeKeyHolder implements Modifier.Element {
	public Object key;
}
