package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Boxed IntSize and IntOffset values (the inline classes' boxes are out of Java's reach). */
object IntSizes {
    @JvmStatic fun of(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
    @JvmStatic fun value(size: Any): Long = (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
}
