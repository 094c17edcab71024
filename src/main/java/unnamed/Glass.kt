package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur
import com.kyant.backdrop.effects.lens
import com.kyant.backdrop.effects.vibrancy

/** The glass card: the backdrop behind it, blurred and bent at the edges; what it draws is recorded into [exported]. */
@Composable
fun simpleBackdrop(modifier: Modifier, backdrop: BackdropState, shape: Shape, exported: BackdropState? = null): Modifier =
    modifier.drawBackdrop(backdrop.layer, { shape }, effects = { vibrancy(); blur(8.dp.toPx()); lens(12.dp.toPx(), 24.dp.toPx()) }, exportedBackdrop = exported?.layer)
