/*
 * Supplies a text context menu's data and position from a shared anchor state. data is read
 * straight from anchorState. position maps offsetValue from the anchor's local space into the
 * window, then into the caller's coordinates, and contentBounds collapses that point into a
 * zero-size rect.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class ContextMenuOffset implements TextContextMenuDataProvider {
   public ContextMenuAnchorState anchorState;
   public long offsetValue;

   @Override
   public final TextContextMenuData data() {
      return this.anchorState.data;
   }

   @Override
   public final long position(LayoutCoordinates coordinates) {
      // Returns 0 while the anchor is detached. With no anchor placed yet, the state check throws.
      LayoutCoordinates anchor = (LayoutCoordinates)this.anchorState.anchorCoordinates.getValue();
      if(anchor != null) {
         if(!anchor.isAttached()) {
            return 0L;
         }

         // Example: offsetValue (5, 5) on an anchor whose window origin is (100, 200) becomes
         // window point (105, 205), then is shifted into coordinates' local space.
         return GeometryExt.windowToLocal(coordinates, GeometryExt.localToWindow(anchor, this.offsetValue));
      }

      InterpolatorEasing.throwIllegalState("Tried to open context menu before the anchor was placed.");
      return 0L;
   }

   @Override
   public final Rect contentBounds(LayoutCoordinates coordinates) {
      // Passing 0L as the size gives bounds with no area, located at the menu position.
      return GeometryExt.rect(this.position(coordinates), 0L);
   }
}
