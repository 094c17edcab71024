package unnamed;

public final class ScopedStateHolder implements StateHolder {
    /**
     * Holds a single state and stays null until something assigns it.
     */
    public HeldState state;
}
