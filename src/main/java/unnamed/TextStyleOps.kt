package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** TextStyle built and copied from packed colours and packed text units (their real forms take inline classes). */
object TextStyleOps {
    @JvmStatic fun copyStyle(style: TextStyle, color: Long, fontSize: Long, letterSpacing: Long, mask: Int) = style.copy(color = Color(color.toULong()))
    @JvmStatic fun style(color: Long, fontSize: Long, weight: FontWeight?, letterSpacing: Long, flags: Int, lineHeight: Long, mask: Int) =
        TextStyle(color = if (color == 0L) Color.Unspecified else Color(color.toULong()), fontSize = TextUnits.unit(fontSize), fontWeight = weight, letterSpacing = TextUnits.unit(letterSpacing), lineHeight = TextUnits.unit(lineHeight))
}

/** Text units packed as a long: the unit type (1 sp, 2 em) in the high word, the value's float bits in the low word. */
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = unitOf(1L shl 32, value.toFloat())
    @JvmStatic fun unitOf(type: Long, value: Float): Long = (type and -0x100000000L) or (value.toRawBits().toLong() and 0xffffffffL)
    @JvmStatic fun unit(packed: Long): TextUnit = Float.fromBits(packed.toInt()).let { when (packed ushr 32) { 1L -> it.sp; 2L -> it.em; else -> TextUnit.Unspecified } }
}
