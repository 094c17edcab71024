/*
 * Abstract base that keeps one android ColorFilter, fixed when constructed.
 */
package unnamed;

import android.graphics.ColorFilter;

public abstract class ColorFilterHolder {
   public final ColorFilter colorFilter;

   public ColorFilterHolder(ColorFilter colorFilter) {
      this.colorFilter = colorFilter;
   }
}
