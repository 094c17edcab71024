package unnamed;

/** Stand-in: the layout state type CoreModifierElement carries (unidentified library type; no members are called). */
public final class LayoutConfig {
}
