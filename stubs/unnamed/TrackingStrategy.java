package unnamed;

/** Stand-in for Compose ui's VelocityTracker1D.Strategy (internal): a least-squares fit or the impulse sum. */
public enum TrackingStrategy {
    Lsq2,
    Impulse
}
