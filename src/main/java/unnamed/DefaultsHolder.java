/*
 * Holds a static composition local that falls back to a DefaultsFactory(1) value when nothing
 * provides one.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultsHolder {
   public static final ProvidableCompositionLocal defaults = CompositionLocalKt.staticCompositionLocalOf(new DefaultsFactory(1));
}
