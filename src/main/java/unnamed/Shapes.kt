package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Compose shapes sized in dp (Dp is a value class Java cannot pass). */
object Shapes {
    @JvmStatic fun rounded(radius: Float) = RoundedCornerShape(radius.dp)
}
