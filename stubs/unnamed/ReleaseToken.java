package unnamed;

/** Stand-in for the token a snapshot flow manager's onRelease receives (no members are called). */
public final class ReleaseToken {
}
