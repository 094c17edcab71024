package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes and spacing in dp (their real constructors take the inline Dp). */
object Shapes {
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape
    @JvmStatic fun rounded(dp: Float) = RoundedCornerShape(dp.dp)
    @JvmStatic fun spacedBy(dp: Float) = Arrangement.spacedBy(dp.dp)
}
