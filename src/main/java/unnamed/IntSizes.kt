package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Boxed IntSize and IntOffset values (the inline classes' boxes are out of Java's reach). */
object IntSizes {
    @JvmStatic fun of(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
    @JvmStatic fun offset(x: Int, y: Int): Any = IntOffset(x, y)
}
