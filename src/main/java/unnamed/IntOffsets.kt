package unnamed

import androidx.compose.ui.unit.IntOffset

/** Boxes, unboxes and subtracts Compose IntOffset (x in the high 32 bits, y in the low) for Java callers. */
object IntOffsets {
    @JvmStatic fun of(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
    @JvmStatic fun value(offset: Any): Long = (offset as IntOffset).let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }
    @JvmStatic fun minus(a: Long, b: Long): Long = (((a shr 32) - (b shr 32)) shl 32) or ((a.toInt() - b.toInt()).toLong() and 0xffffffffL)
}
