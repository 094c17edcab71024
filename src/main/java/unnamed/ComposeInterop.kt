package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.kyant.backdrop.backdrops.rememberLayerBackdrop

/** Composable calls the Java screens cannot make themselves. */
object ComposeInterop {
    @JvmStatic @Composable fun rememberBackdrop(): BackdropState = rememberLayerBackdrop().let { remember(it) { BackdropState(it) } }
}
