package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.kyant.backdrop.backdrops.layerBackdrop
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur
import androidx.compose.ui.unit.dp

/** Glass surface: draws the blurred backdrop under shape and records this surface into inner for what lies on it. */
@Composable
fun simpleBackdrop(modifier: Modifier, backdrop: BackdropState, shape: Shape, inner: BackdropState?): Modifier =
    modifier.drawBackdrop(backdrop.layer, { shape }, effects = { blur(16.dp.toPx()) }).let { if (inner != null) it.layerBackdrop(inner.layer) else it }
