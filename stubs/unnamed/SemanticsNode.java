package unnamed;

import androidx.compose.ui.geometry.Rect;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's SemanticsNode: a node with its layout node, configuration, bounds and children. */
public final class SemanticsNode {
	public LayoutNode layoutNode;
	public SemanticsConfig config = new SemanticsConfig();
	public int id;
	public Rect bounds = Rect.Companion.getZero();
	public Rect touch;
	public SemanticsNode parentNode;
	public boolean fake;
	public SemanticsParent outer;
	public NodeWrapper coordinator;
	public final List children = new ArrayList<>();

	public Rect boundsInRoot() {
		return bounds;
	}

	public Rect touchBounds() {
		return touch != null ? touch : bounds;
	}

	public SemanticsNode parent() {
		return parentNode;
	}

	public boolean isFake() {
		return fake;
	}

	public SemanticsParent outerSemantics() {
		return outer;
	}

	public NodeWrapper findCoordinator() {
		return coordinator;
	}

	/** The children as the scan walks them; the flags select unmerged children in the library. */
	public static List childrenOf(int flags, SemanticsNode node) {
		return node.children;
	}
}
