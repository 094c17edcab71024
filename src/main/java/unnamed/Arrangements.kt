package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy in dp (Dp is a value class Java cannot pass). */
object Arrangements {
    @JvmStatic fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)
}
