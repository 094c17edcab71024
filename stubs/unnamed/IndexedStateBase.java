package unnamed;

/** Stand-in for IndexedState's unidentified library base type; nothing is called on it. */
public abstract class IndexedStateBase {
}
