package unnamed

import com.kyant.backdrop.backdrops.LayerBackdrop

/** The backdrop the glass surfaces sample: the backdrop library's layer, kept out of the Java screens' signatures. */
class BackdropState(@JvmField val layer: LayerBackdrop)
