package unnamed;

/** Stand-in for a snapshotFlow subscriber, which a snapshot flow manager compares by equals. */
public interface SnapshotSubscriber {
}
