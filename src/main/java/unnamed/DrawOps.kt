/*
 * Turns colours and offsets passed as plain longs into Compose Color and Offset values and
 * forwards them to Brush and DrawScope, so Java screens pass only primitives.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke

/** DrawScope calls and the radial brush, whose Compose forms take inline-class arguments, for the Java screens. */
object DrawOps {
    /**
     * The center packs x's float bits in the high 32 bits and y's in the low 32. Stops pair with
     * colours by position, and zip drops any extras, so three colours with two stops give a
     * two-stop gradient.
     */
    @JvmStatic fun radial(colors: List<Long>, stops: List<Float>, center: Long, radius: Float): Brush = Brush.radialGradient(colorStops = stops.zip(colors.map { Color(it.toULong()) }).toTypedArray(), center = Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())), radius = radius)
    @JvmStatic fun circle(scope: DrawScope, brush: Brush, radius: Float, center: Long, style: DrawStyle) = scope.drawCircle(brush, radius, Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())), style = style)
    @JvmStatic fun arc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, strokeWidth: Float) = scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, style = Stroke(strokeWidth, cap = StrokeCap.Round))
    @JvmStatic fun width(scope: DrawScope): Float = scope.size.width
    @JvmStatic fun height(scope: DrawScope): Float = scope.size.height
}
