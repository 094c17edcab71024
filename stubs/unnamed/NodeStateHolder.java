package unnamed;

/** Stand-in for the state holder CoreModifierElement links to its node: the node it is attached to and whether that node is attached. */
public final class NodeStateHolder {
    public CoreModifierNode node;
    public AttachState attachState = AttachState.Detached;
}
