package unnamed;

/** Stand-in for one item of a ToggleGroup: active only when allowed and the group is checked; node leads to what redraws it. */
public final class ToggleItem {
    public boolean allowed;
    public boolean active;
    public NodeRef node;
}
