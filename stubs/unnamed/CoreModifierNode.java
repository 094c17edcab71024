package unnamed;

import androidx.compose.ui.Modifier;

/** Stand-in for the node CoreModifierElement creates (unidentified library node): the four states, the delegate and a status. */
public final class CoreModifierNode extends Modifier.Node {
    public NodeStateHolder nodeState;
    public InputConfig inputState;
    public LayoutConfig layoutState;
    public PointerConfig pointerState;
    public Object delegateNode;
    public int status;
}
