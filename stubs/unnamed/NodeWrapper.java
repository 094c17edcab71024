package unnamed;

import androidx.compose.ui.geometry.Rect;

/** Stand-in for Compose UI's NodeCoordinator: transparency, packed IntSize and its box in root coordinates. */
public final class NodeWrapper {
	public boolean transparent;
	public long size;
	public Rect boundsInRoot = Rect.Companion.getZero();
	public final NodeTail node = new NodeTail();

	public boolean isTransparent() {
		return transparent;
	}

	public NodeTail tail() {
		return node;
	}

	/** The box of other in this coordinator's space. */
	public Rect localBoundingBoxOf(NodeWrapper other, boolean clipBounds) {
		return other.boundsInRoot.translate(-boundsInRoot.getLeft(), -boundsInRoot.getTop());
	}
}
