package unnamed;

public final class PairedDispatcher implements EventHandler {
    public EventHandler first;
    public EventHandler second;
    public boolean enabled;

    /**
     * Always forwards to first and then second with the same arguments, so both must be non-null.
     * enabled is not consulted here.
     */
    @Override
    public final void dispatch(EventData pointerEvent, DensityInfo bounds, EventPass pass, UnaryFunction callback) {
        this.first.dispatch(pointerEvent, bounds, pass, callback);
        this.second.dispatch(pointerEvent, bounds, pass, callback);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
