package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/** Semantics setters whose real names Java cannot reach (LiveRegionMode is an inline class). */
object SemanticsOps {
    @JvmStatic fun politeLiveRegion(receiver: SemanticsPropertyReceiver) { receiver.liveRegion = LiveRegionMode.Polite }
}
