package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** TextStyle.copy with a packed colour and font size (inline values; copy is mangled for Java). 0 keeps the base value. */
object TextStyleSpec {
    @JvmStatic fun styleWith(base: TextStyle, color: Long, fontSize: Long, letterSpacing: Long, defaults: Int) = base.copy(color = if (color == 0L) base.color else Color(color.toULong()), fontSize = if (fontSize == 0L) base.fontSize else TextUnit(Float.fromBits(fontSize.toInt()), if (fontSize ushr 32 == 2L) TextUnitType.Em else TextUnitType.Sp))
}
