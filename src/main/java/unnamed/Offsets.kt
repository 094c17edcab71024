package unnamed

import androidx.compose.ui.geometry.Offset

/** Boxes a Compose Offset (float x in the high 32 bits, float y in the low) for Java callers. */
object Offsets {
    @JvmStatic fun of(packed: Long): Any = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
