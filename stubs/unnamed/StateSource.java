package unnamed;

/** Stand-in: the state type StateHolder holds (unidentified; no members are called). */
public final class StateSource {
}
