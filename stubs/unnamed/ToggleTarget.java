package unnamed;

/** Stand-in for the thumb ToggleController switches with its group. */
public final class ToggleTarget {
    public boolean active;
    public NodeRef node;
}
