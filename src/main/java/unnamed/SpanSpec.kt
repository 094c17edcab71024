package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/** The SpanStyle constructor, whose Color and TextUnit value classes Java cannot pass. */
object SpanSpec {
    /** mask marks the arguments left unspecified: bit 0 color, bit 1 fontSize, bit 7 letterSpacing, bit 11 background. */
    @JvmStatic @JvmName("of") fun of(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color, textDecoration: TextDecoration?, shadow: Shadow?, mask: Int) =
        SpanStyle(if (mask and 1 == 0) color else Color.Unspecified, if (mask and 2 == 0) fontSize else TextUnit.Unspecified, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, if (mask and 0x80 == 0) letterSpacing else TextUnit.Unspecified, baselineShift, textGeometricTransform, localeList, if (mask and 0x800 == 0) background else Color.Unspecified, textDecoration, shadow)
}
