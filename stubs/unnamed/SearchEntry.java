package unnamed;

/** Stand-in for Compose runtime's Invalidation, as far as its location in the slot table. */
public final class SearchEntry {
	public final int position;

	public SearchEntry(int position) {
		this.position = position;
	}
}
