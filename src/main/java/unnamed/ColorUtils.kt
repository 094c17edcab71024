package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Packed Color values (Color is an inline class; its members are mangled for Java). */
object ColorUtils {
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun solid(color: Long) = SolidColor(Color(color.toULong()))
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val idleButtonColor: Long = Color(0xFF8E8E93).value.toLong()
}
