package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.runtime.State;

/** Stand-in for the text field's context-menu anchor state: anchorCoordinates holds the anchor's LayoutCoordinates (null until placed), data the menu items. */
public final class ContextMenuAnchorState {
    public State anchorCoordinates;
    public TextContextMenuData data;
}
