package unnamed;

/** Stand-in: the pointer state type CoreModifierElement carries (unidentified library type; no members are called). */
public final class PointerConfig {
}
