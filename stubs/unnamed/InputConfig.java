package unnamed;

/** Stand-in: the input state type CoreModifierElement carries (unidentified library type; no members are called). */
public final class InputConfig {
}
