package unnamed;

/** Stand-in for SemanticsPropertyKey: a name and whether a node holding it counts as content. */
public final class SemanticsKey {
	public final String name;
	public final boolean countsAsContent;

	public SemanticsKey(String name, boolean countsAsContent) {
		this.name = name;
		this.countsAsContent = countsAsContent;
	}

	@Override
	public String toString() {
		return name;
	}
}
