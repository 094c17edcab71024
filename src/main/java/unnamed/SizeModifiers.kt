package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size modifiers with Dp arguments (mangled for Java). requiredSize(m, max, 1) is widthIn(max = max). */
object SizeModifiers {
    @JvmStatic fun heightOf(m: Modifier, height: Float) = m.height(height.dp)
    @JvmStatic fun sizeOf(m: Modifier, size: Float) = m.size(size.dp)
    @JvmStatic fun requiredSize(m: Modifier, max: Float, defaults: Int) = m.widthIn(max = max.dp)
}
