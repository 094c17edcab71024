package unnamed

import com.kyant.backdrop.backdrops.LayerBackdrop

/** A glass layer that records what is drawn under the app's glass. The backdrop library is Java 21 bytecode, which javac 17 cannot read, so Java code holds it through this class. */
data class BackdropState(@JvmField val layer: LayerBackdrop)
