package unnamed

import androidx.compose.ui.unit.IntSize

/** Boxes and unboxes Compose IntSize (width in the high 32 bits, height in the low) for Java callers. */
object IntSizes {
    @JvmStatic fun of(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
    @JvmStatic fun value(size: Any): Long = (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
}
