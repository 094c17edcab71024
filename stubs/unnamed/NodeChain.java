package unnamed;

/** Stand-in for Compose UI's NodeChain: the outer coordinator of a layout node. */
public final class NodeChain {
	public LayoutCoordinatesSource outerCoordinator = new LayoutCoordinatesSource();
}
