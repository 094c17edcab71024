package unnamed;

/** Stand-in for Compose UI's LayoutNode as the semantics scan reads it. */
public final class LayoutNode {
	public boolean attached = true;
	public boolean placed = true;
	public final NodeChain nodes = new NodeChain();

	public boolean isAttached() {
		return attached;
	}

	public boolean isPlaced() {
		return placed;
	}
}
