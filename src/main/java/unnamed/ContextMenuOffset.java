package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class ContextMenuOffset implements nf1 {
   public rf1 anchorState;
   public long offsetValue;

   @Override
   public final TextContextMenuData J0() {
      return this.anchorState.data;
   }

   @Override
   public final long j(LayoutCoordinates coordinates) {
      // Returns 0 while the anchor is detached. With no anchor placed yet, the state check throws.
      LayoutCoordinates anchor = (LayoutCoordinates)this.anchorState.u.getValue();
      if(anchor != null) {
         if(!anchor.isAttached()) {
            return 0L;
         }

         return GeometryExt.windowToLocal(coordinates, GeometryExt.localToWindow(anchor, this.offsetValue));
      }

      InterpolatorEasing.throwIllegalState("Tried to open context menu before the anchor was placed.");
      return 0L;
   }

   @Override
   public final Rect s(LayoutCoordinates coordinates) {
      return GeometryExt.rect(this.j(coordinates), 0L);
   }
}
