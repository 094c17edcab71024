package unnamed;

/** Stand-in for the link from a toggle item to its owner, a Compose RecomposeScope that is invalidated when the item changes. */
public final class NodeRef {
    public Object owner;
}
