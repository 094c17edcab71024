package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextStyles {
    /**
     * Title and subtitle pass a negative value to TextUnitKt.pack for the fourth argument;
     * caption, label and display pass 0 there.
     */
    public static final TextStyle titleStyle = TextKit.style(0, TextUnitKt.getSp(28), FontWeight.Companion.getSemiBold(), TextUnitKt.pack(8589934592L, -0.02f), 0, TextUnitKt.getSp(32), 16646009);
    public static final TextStyle subtitleStyle = TextKit.style(0, TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), TextUnitKt.pack(8589934592L, -0.01f), 0, TextUnitKt.getSp(22), 16646009);
    public static final TextStyle captionStyle = TextKit.style(0, TextUnitKt.getSp(16), null, 0, 0, TextUnitKt.getSp(24), 16646141);
    public static final TextStyle labelStyle = TextKit.style(0, TextUnitKt.getSp(13), null, 0, 0, TextUnitKt.getSp(18), 16646141);
    public static final TextStyle displayStyle = TextKit.style(0, TextUnitKt.pack(4294967296L, 13.5f), null, 0, 0, TextUnitKt.getSp(20), 16646109);
}
