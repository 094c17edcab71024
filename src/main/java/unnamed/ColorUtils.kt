package unnamed

import androidx.compose.ui.graphics.Color

/** Colours as Java sees them (the packed long of Compose's Color). */
object ColorUtils {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
