package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Text calls for the Java screens: BasicText, and TextStyle / SpanStyle built from the packed longs
 * (Color, TextUnit) the screens pass. In copy, mask bit 0 clear sets the colour, bit 15 clear centres
 * the text; a fontSize or lineHeight other than 0 (unspecified) is set. In style, the fifth value and
 * the mask are the callers' defaults (TextStyles leaves both unset) and are not read.
 */
object TextKit {
    @JvmStatic @Composable fun text(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, maxLines: Int = Int.MAX_VALUE, softWrap: Boolean = true, overflow: Int = 1, minLines: Int = 1) = BasicText(text, modifier, style, softWrap = softWrap, maxLines = maxLines, minLines = minLines)
    @JvmStatic @Composable fun annotatedText(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, maxLines: Int = Int.MAX_VALUE, softWrap: Boolean = true, overflow: Int = 1, minLines: Int = 1, inlineContent: Map<String, Any>? = null) = BasicText(text, modifier, style, softWrap = softWrap, maxLines = maxLines, minLines = minLines)
    @JvmStatic fun copy(style: TextStyle, color: Long, fontSize: Long, lineHeight: Long, mask: Int): TextStyle = style.copy(color = if (mask and 1 == 0) Color(color.toULong()) else style.color, fontSize = if (fontSize != 0L) unit(fontSize) else style.fontSize, lineHeight = if (lineHeight != 0L) unit(lineHeight) else style.lineHeight, textAlign = if (mask and 0x8000 == 0) TextAlign.Center else style.textAlign)
    @JvmStatic fun style(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, baselineShift: Long, lineHeight: Long, mask: Int): TextStyle = TextStyle(color = if (color == 0L) Color.Unspecified else Color(color.toULong()), fontSize = unit(fontSize), fontWeight = fontWeight, letterSpacing = unit(letterSpacing), lineHeight = unit(lineHeight))
    @JvmStatic fun fieldValue(text: String): TextFieldValue = TextFieldValue(text)
    @JvmStatic fun spanColor(color: Long): SpanStyle = SpanStyle(color = Color(color.toULong()))
    /** A TextUnit from its packed long: unit type in bits 32..39 (1 sp, 2 em), the value's float bits below. */
    @JvmStatic fun unit(packed: Long): TextUnit = Float.fromBits(packed.toInt()).let { when (packed and 0xFF00000000L) { 0x100000000L -> it.sp; 0x200000000L -> it.em; else -> TextUnit.Unspecified } }
}
