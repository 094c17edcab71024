package unnamed;

/**
 * Stand-in for the factory of CoreModifierElement's delegate node. The library node it builds is
 * unidentified; the delegate here is the callback itself, which keeps its owner node.
 */
public final class NodeFactory {
    public static Object createDelegate(NodeCallback callback) {
        return callback;
    }
}
