package unnamed;

import androidx.compose.ui.unit.IntRect;

/** Stand-in for SemanticsNodeWithAdjustedBounds: a node and its visible rectangle. */
public final class SemanticsEntry {
	public final SemanticsNode node;
	public final IntRect rect;

	public SemanticsEntry(SemanticsNode node, IntRect rect) {
		this.node = node;
		this.rect = rect;
	}
}
