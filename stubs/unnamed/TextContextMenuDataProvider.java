package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Stand-in for Compose foundation's TextContextMenuDataProvider, whose position member has a
 * mangled name that Java cannot implement: data(), position() and contentBounds() as there.
 */
public interface TextContextMenuDataProvider {
    TextContextMenuData data();

    long position(LayoutCoordinates destination);

    Rect contentBounds(LayoutCoordinates destination);
}
