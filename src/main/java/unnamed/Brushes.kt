package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Brushes from the packed longs (colour, offset) of the Java screens. */
object Brushes {
    @JvmStatic fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))
    @JvmStatic fun radial(colors: List<Long>, stops: List<Float>, center: Long, radius: Float): Brush = Brush.radialGradient(colorStops = stops.zip(colors.map { Color(it.toULong()) }).toTypedArray(), center = Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())), radius = radius)
}
