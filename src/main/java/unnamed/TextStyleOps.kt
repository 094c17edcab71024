package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** TextStyle.copy with a packed colour (the real copy has inline-class parameters). */
object TextStyleOps {
    @JvmStatic fun copyStyle(style: TextStyle, color: Long, fontSize: Long, letterSpacing: Long, mask: Int) = style.copy(color = Color(color.toULong()))
}
