/*
 * Packs Compose geometry values into longs and back, so Java can convert between local and window
 * positions, build rectangles and align boxes.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Java-callable forms of geometry calls whose inline-class parameters or results get mangled names. */
object GeometryExt {
    /**
     * Floats travel as raw bits, with x in the high 32 bits and y in the low 32.
     */
    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    /**
     * The y bits are masked because a negative y would otherwise sign-extend over x: -1f has bits
     * 0xBF800000, which widens to 0xFFFFFFFFBF800000.
     */
    private fun pack(offset: Offset) = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
    @JvmStatic fun layerSize(scope: GraphicsLayerScope): Long = scope.size.packedValue
    @JvmStatic fun localToWindow(coordinates: LayoutCoordinates, position: Long): Long = pack(coordinates.localToWindow(offset(position)))
    @JvmStatic fun windowToLocal(coordinates: LayoutCoordinates, position: Long): Long = pack(coordinates.windowToLocal(offset(position)))
    @JvmStatic fun rect(offset: Long, size: Long): Rect = Rect(offset(offset), Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())))
    /**
     * Sizes and the result pack ints, not float bits: Alignment.Center puts a 10×10 box in a 30×20
     * space at (10, 5), packed as 0x0000000A00000005.
     */
    @JvmStatic fun align(alignment: Alignment, size: Long, space: Long, direction: LayoutDirection): Long = alignment.align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), direction).let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }
}
