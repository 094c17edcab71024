package unnamed;

import androidx.compose.animation.core.Animatable;

/** The drawer's open fraction, 0 closed to 1 open, animated by DrawerAction. */
public final class DrawerState {
    public Animatable progress;
}
