package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** TextStyle.copy, whose Color and TextUnit value classes Java cannot pass. */
object TextStyleSpec {
    /** mask marks the arguments left at their default (copy's parameter order): bit 0 color, bit 1 fontSize, bit 17 lineHeight. */
    @JvmStatic @JvmName("styleWith") fun styleWith(style: TextStyle, color: Color, fontSize: TextUnit, lineHeight: TextUnit, mask: Int) = style.copy(color = if (mask and 1 == 0) color else style.color, fontSize = if (mask and 2 == 0) fontSize else style.fontSize, lineHeight = if (mask and 0x20000 == 0) lineHeight else style.lineHeight)
}
