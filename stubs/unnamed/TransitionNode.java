package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.Alignment;

/**
 * Stand-in for Compose animation's EnterExitTransitionModifierNode (internal): the enter and exit
 * transitions, the alignment the content was last placed with, and the placement offset.
 */
public final class TransitionNode {
    public EnterTransition enter;
    public ExitTransition exit;
    public Alignment alignment;
    public final Placement placement = new Placement();

    /** The alignment of the running size change: the exit's shrink if it has one, else the enter's expand. */
    public Alignment currentAlignment() {
        ChangeSize shrink = exit.getData$animation().getChangeSize();
        if (shrink != null) {
            return shrink.getAlignment();
        }
        ChangeSize expand = enter.getData$animation().getChangeSize();
        return expand != null ? expand.getAlignment() : null;
    }

    public static final class Placement {
        public long offset;
    }
}
