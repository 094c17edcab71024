package unnamed;

/** Stand-in for the unidentified library interface that reports whether a curve is linear. */
public interface LinearityHint {
    boolean isLinear();
}
