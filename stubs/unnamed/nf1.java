package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Stand-in for Compose foundation's TextContextMenuDataProvider, whose position member has a
 * mangled name that Java cannot implement: J0 = data(), j = position(), s = contentBounds().
 */
public interface nf1 {
    TextContextMenuData J0();

    long j(LayoutCoordinates destination);

    Rect s(LayoutCoordinates destination);
}
