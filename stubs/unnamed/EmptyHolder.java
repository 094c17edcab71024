package unnamed;

/** Stand-in for a merged-lambda singleton the build kept (no caller). */
public final class EmptyHolder {
}
