package unnamed;

/** Stand-in: the group type DualAnchorState holds (unidentified library type; no members are called). */
public final class AnchorGroup {
}
