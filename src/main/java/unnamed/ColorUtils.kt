package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/** Colours as the packed longs the Java screens pass around (Color is an inline class), and what is built from them: tint filters, brushes, vector paths. */
object ColorUtils {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun argb(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun tintFilter(color: Long) = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
    @JvmStatic fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))
    @JvmStatic fun value(brush: SolidColor): Long = brush.value.value.toLong()
    @JvmStatic fun iconBuilder(name: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
    @JvmStatic fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) = builder.addPath(nodes, fill = fill)
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
    @JvmField val idleButtonColor: Long = Color(0xFF8E8E93).value.toLong()
}
