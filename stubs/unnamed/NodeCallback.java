package unnamed;

/** Stand-in for the merged lambda class CoreModifierElement hands to its delegate: kind selects the lambda, owner is the node. */
public final class NodeCallback {
    public final int kind;
    public Object owner;

    public NodeCallback(int kind) {
        this.kind = kind;
    }
}
