package unnamed;

import androidx.compose.animation.core.Animatable;

/** The drawer's state: progress runs from 0 (closed) to 1 (open). */
public final class DrawerState {
	public Animatable progress;
}
