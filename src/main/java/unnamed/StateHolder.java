package unnamed;

/**
 * Its only addition to NodeBase is the mutable state reference.
 */
public final class StateHolder extends NodeBase implements NodeCapability {
    public StateSource state;
}
