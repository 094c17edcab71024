package unnamed;

/** Stand-in for Compose ui's DataPointAtTime (internal): one position sample and its time in milliseconds. */
public final class TimedSample {
    public long time;
    public float value;
}
