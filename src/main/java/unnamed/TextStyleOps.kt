package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** TextStyle.copy as Java calls it: colour as a packed long; `mask` bit 0 set keeps the style's colour. */
object TextStyleOps {
    @JvmStatic fun copyStyle(style: TextStyle, color: Long, fontSize: Long, lineHeight: Long, mask: Int): TextStyle = if (mask and 1 != 0) style else style.copy(color = Color(color.toULong()))
}
