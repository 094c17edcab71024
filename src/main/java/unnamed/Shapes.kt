package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape with a Dp radius (mangled for Java). */
object Shapes {
    @JvmStatic fun rounded(radius: Float) = RoundedCornerShape(radius.dp)
}
