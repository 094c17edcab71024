package unnamed;

public final class ScopedStateHolder {
    /**
     * Holds a single state and stays null until something assigns it.
     */
    public HeldState state;
}
