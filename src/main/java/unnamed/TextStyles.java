/*
 * Holds the app's shared text styles as static constants built once, when the class loads, through
 * TextStyleOps.style.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public abstract class TextStyles {
    /**
     * Callers such as SettingsScreen apply a palette color through TextStyleOps.copyStyle instead
     * of changing these constants.
     */
    public static final TextStyle titleStyle = TextStyleOps.style(0, TextUnits.sp(28), FontWeight.Companion.getSemiBold(), TextUnits.unitOf(8589934592L, -0.02f), 0, TextUnits.sp(32), 16646009);
    public static final TextStyle subtitleStyle = TextStyleOps.style(0, TextUnits.sp(17), FontWeight.Companion.getSemiBold(), TextUnits.unitOf(8589934592L, -0.01f), 0, TextUnits.sp(22), 16646009);
    public static final TextStyle captionStyle = TextStyleOps.style(0, TextUnits.sp(16), null, 0, 0, TextUnits.sp(24), 16646141);
    public static final TextStyle labelStyle = TextStyleOps.style(0, TextUnits.sp(13), null, 0, 0, TextUnits.sp(18), 16646141);
    public static final TextStyle displayStyle = TextStyleOps.style(0, TextUnits.unitOf(4294967296L, 13.5f), null, 0, 0, TextUnits.sp(20), 16646109);
}
