package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.runtime.State;

/** Stand-in for the text field's context-menu anchor state: u holds the anchor's LayoutCoordinates (null until placed), data the menu items. */
public final class rf1 {
    public State u;
    public TextContextMenuData data;
}
