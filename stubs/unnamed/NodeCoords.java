package unnamed;

import androidx.compose.ui.geometry.Rect;

/** Stand-in for a semantics modifier node and its coordinator (delegate): box in root and the clip applied to it. */
public final class NodeCoords extends SemanticsParent {
	public NodeCoords delegate = this;
	public Rect boundsInRoot = Rect.Companion.getZero();
	public Rect clip;
}
