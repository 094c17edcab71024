package unnamed;

import androidx.compose.ui.Modifier;

/** Stand-in for the modifier element wrapDensity adds: it carries a value. */
public final class DensityHolderImpl implements Modifier.Element {
	public Object value;
}
