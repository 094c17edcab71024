package unnamed;

/** Stand-in for Compose runtime's slot-table group fields: 5 ints a group, the group size at offset 3. */
public final class Indexes {
	public static int groupSize(int[] groups, int group) {
		return groups[group * 5 + 3];
	}
}
