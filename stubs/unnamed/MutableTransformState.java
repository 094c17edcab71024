package unnamed;

/** Stand-in: the transform state VeilModifierElement hands to its node (unidentified library type). */
public final class MutableTransformState {
}
