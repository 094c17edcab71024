package unnamed;

/** Stand-in for the value the gesture wrapper hands its modifier. */
public final class ValueHolder {
}
