package unnamed

import androidx.compose.ui.unit.IntSize

/** A boxed IntSize from its packed value (the inline class's box is out of Java's reach). */
object IntSizes {
    @JvmStatic fun of(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
}
