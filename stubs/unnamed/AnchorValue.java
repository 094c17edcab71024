package unnamed;

/** Stand-in: the anchor type DualAnchorState holds (unidentified library type; no members are called). */
public final class AnchorValue {
}
