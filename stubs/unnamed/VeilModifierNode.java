package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.Modifier;

/** Stand-in for Compose animation's VeilModifierNode (internal): the veil animation and the transitions it draws the veil for. */
public final class VeilModifierNode extends Modifier.Node {
    public Transition.DeferredAnimation veilAnimation;
    public EnterTransition enter;
    public ExitTransition exit;
    public MutableTransformState transformState;
}
