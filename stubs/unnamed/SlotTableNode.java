package unnamed;

/** Stand-in for Compose runtime's slot reader: groups (5 ints each) and the nodes of node groups. */
public final class SlotTableNode {
	public int[] groups;
	public Object[] nodes;

	public boolean isNode(int group) {
		return nodes[group] != null;
	}

	public Object node(int group) {
		return nodes[group];
	}
}
