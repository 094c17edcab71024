package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for the folded form of Compose's Alignment.Horizontal that InterpolatorEasing implements: the offset in a given free space. */
public interface HorizontalAlignment {
    int computeOffset(int space, LayoutDirection direction);
}
