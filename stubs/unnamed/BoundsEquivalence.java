package unnamed;

/** Stand-in for the unidentified library equivalence policy over LayoutBounds. */
public interface BoundsEquivalence {
    boolean equalsBounds(LayoutBounds first, LayoutBounds second);
}
