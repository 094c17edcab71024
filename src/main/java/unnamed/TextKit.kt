package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

/**
 * Text values for the Java screens from the packed longs (Color, TextUnit) they pass, where the real
 * forms take inline classes. In copy, mask bit 0 clear sets the colour and bit 15 clear centres the
 * text; a fontSize or lineHeight other than 0 (unspecified) is set. A field value's selection
 * (TextRange, inline) is handed out boxed or asked whether it is collapsed.
 */
object TextKit {
    @JvmStatic fun copy(style: TextStyle, color: Long, fontSize: Long, lineHeight: Long, mask: Int): TextStyle = style.copy(color = if (mask and 1 == 0) Color(color.toULong()) else style.color, fontSize = if (fontSize != 0L) TextUnits.unit(fontSize) else style.fontSize, lineHeight = if (lineHeight != 0L) TextUnits.unit(lineHeight) else style.lineHeight, textAlign = if (mask and 0x8000 == 0) TextAlign.Center else style.textAlign)
    @JvmStatic fun fieldValue(text: String): TextFieldValue = TextFieldValue(text)
    @JvmStatic fun selection(value: TextFieldValue): Any = value.selection
    @JvmStatic fun collapsed(value: TextFieldValue): Boolean = value.selection.collapsed
    @JvmStatic fun spanColor(color: Long): SpanStyle = SpanStyle(color = Color(color.toULong()))
}
