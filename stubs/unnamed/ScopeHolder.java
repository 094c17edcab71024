package unnamed;

/** Stand-in for a merged-lambda singleton the build kept (no caller). */
public final class ScopeHolder {
	public final int kind;

	public ScopeHolder(int kind) {
		this.kind = kind;
	}
}
