package unnamed

import androidx.compose.ui.Modifier
import com.kyant.backdrop.backdrops.layerBackdrop

/** The screens' backdrop source: what is drawn under this modifier is recorded into the backdrop that glass surfaces sample. */
object SettingsScreenKt {
    @JvmStatic fun backdropSource(modifier: Modifier, backdrop: BackdropState): Modifier = modifier.layerBackdrop(backdrop.layer)
}
