package unnamed;

/** Stand-in for merged-lambda singletons the build kept (no caller). */
public final class RowArrangement {
	public final int kind;

	public RowArrangement(int kind) {
		this.kind = kind;
	}
}
