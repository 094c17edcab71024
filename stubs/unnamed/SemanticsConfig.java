package unnamed;

import androidx.collection.MutableScatterMap;

/** Stand-in for Compose UI's SemanticsConfiguration: its property map and merge flag. */
public final class SemanticsConfig {
	public final MutableScatterMap props = new MutableScatterMap(6);
	public boolean mergeDescendants;
}
