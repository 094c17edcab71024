package unnamed;

import androidx.compose.ui.geometry.Rect;

/** Stand-in for a layout node's outer coordinates: its box in root coordinates. */
public class LayoutCoordinatesSource {
	public Rect boundsInRoot = Rect.Companion.getZero();

	/** The box of other in this coordinate space. */
	public Rect localBoundingBoxOf(LayoutCoordinatesSource other, boolean clipBounds) {
		return other.boundsInRoot.translate(-boundsInRoot.getLeft(), -boundsInRoot.getTop());
	}
}
