package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.kyant.backdrop.backdrops.layerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop

/** The backdrop library's calls for Java callers (its classes are out of javac 17's reach). */
object ComposeInterop {
    @Composable @JvmStatic fun rememberBackdrop(): BackdropState { val layer = rememberLayerBackdrop(); return remember(layer) { BackdropState(layer) } }
    @JvmStatic fun backdropSource(m: Modifier, backdrop: BackdropState) = m.layerBackdrop(backdrop.layer)
}
