package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.Backdrop
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur

/** The glass surface: [backdrop] blurred inside [shape], recorded into [inner] for the controls drawn on it. */
object GlassKt {
    @JvmStatic @Composable fun simpleBackdrop(modifier: Modifier, backdrop: Backdrop, shape: Shape, inner: LayerBackdrop?): Modifier = modifier.drawBackdrop(backdrop, { shape }, { blur(12.dp.toPx()) }, exportedBackdrop = inner)
}
