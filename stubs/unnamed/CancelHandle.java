package unnamed;

/** Stand-in for the unidentified library handle InterpolatorEasing implements as a no-op. */
public interface CancelHandle {
    void cancel();
}
