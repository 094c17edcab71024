package unnamed;

/** Stand-in for the tail Modifier.Node of a coordinator: whether it is attached. */
public final class NodeTail {
	public boolean isAttached = true;
}
