/*
 * Builds a BitmapPainter that draws the image from its top-left corner.
 */
package unnamed

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** BitmapPainter's constructor takes inline classes (out of Java's reach). */
object ImageLayouts {
    /**
     * packedSize holds the width in the high 32 bits and the height in the low 32, so
     * 0x0000004000000020 is 64×32. A filterQuality of 1 gives Low, and any other value gives None.
     */
    @JvmStatic fun bitmapPainter(image: ImageBitmap, packedSize: Long, filterQuality: Int) = BitmapPainter(image, IntOffset.Zero, IntSize((packedSize shr 32).toInt(), packedSize.toInt()), if (filterQuality == 1) FilterQuality.Low else FilterQuality.None)
}
