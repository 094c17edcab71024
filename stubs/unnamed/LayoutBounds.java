package unnamed;

/** Stand-in for the unidentified bounds type InterpolatorEasing's equivalence compares. */
public interface LayoutBounds {
    boolean matches(LayoutBounds other);
}
