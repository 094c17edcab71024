/*
 * Converts Compose geometry held as 64-bit longs, two 32-bit halves, into objects or another
 * packing. It also wraps a fixed-size measure and a Box for callers that hold raw values.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** Geometry from packed values, and a plain content box (inline-class and inline composable forms). */
object Measure {
    /**
     * Both longs carry float bits, x or width high and y or height low: offset 0x3F80000040000000
     * gives Offset(1f, 2f).
     */
    @JvmStatic fun rectOf(offset: Long, size: Long) = Rect(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())), Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())))
    /**
     * Turns two packed ints into two packed float bit patterns; masking the low half keeps its
     * sign extension out of the high half.
     */
    @JvmStatic fun toSize(intSize: Long): Long = ((intSize shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (intSize.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
    @JvmStatic fun measureFixed(measurable: Measurable, width: Int, height: Int): Placeable = measurable.measure(Constraints.fixed(width, height))
    @JvmStatic @Composable fun contentLayout(modifier: Modifier, content: @Composable () -> Unit) = Box(modifier) { content() }
}
