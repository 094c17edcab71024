/*
 * Contract for integer unit conversions, a Placeable from a packed size, and a current value.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public interface UnitConverter {
    int convertFromPx(int px);

    Placeable toSize(long dpSize);

    int floorToPx(int dp);

    int toDp(int px);

    int roundToPx(int px);

    Object getCurrent();
}
