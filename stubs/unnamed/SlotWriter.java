package unnamed;

/** Stand-in for Compose runtime's SlotWriter: slots addressed through a gap-free data index. */
public final class SlotWriter {
	public Object[] slots;
	public int base;

	public int dataIndex(int index) {
		return base + index;
	}
}
