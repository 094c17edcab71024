package unnamed;

/** Stand-in for Compose UI's SemanticsOwner: holds the unmerged root node. */
public final class SemanticsOwner {
	public SemanticsNode root;

	public SemanticsNode rootNode() {
		return root;
	}
}
