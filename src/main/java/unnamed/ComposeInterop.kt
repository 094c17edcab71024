package unnamed

import androidx.compose.runtime.Composable
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop

/** The glass backdrop a surface records its content into. */
object ComposeInterop {
    @JvmStatic @Composable fun rememberBackdrop(): LayerBackdrop = rememberLayerBackdrop()
}
