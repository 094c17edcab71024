package unnamed;

/** Stand-in for the key a wrapScope element carries. */
public interface ScopeKey {
}
