package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Its only addition to Modifier.Node is the mutable state reference.
 */
public final class StateHolder extends Modifier.Node implements NodeCapability {
    public StateSource state;
}
