package unnamed;

/** Stand-in: the state type ScopedStateHolder holds (unidentified; no members are called). */
public final class HeldState {
}
