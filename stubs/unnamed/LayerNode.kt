package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Stand-ins for the backdrop library's drawing node as its draw callbacks (ActionLambda) read it;
// the library's DrawBackdropNode is package-private.

class ShapeValue(@JvmField var value: Any?)

fun interface LayerDrawer { fun draw(area: DrawScope, drawContent: ActionLambda) }

interface DrawConfig

fun interface LayerRenderer { fun render(area: DrawScope, input: Any?, config: DrawConfig?, size: Long) }

/** The node's graphics layer with the top-left it was placed at (IntOffset packed x << 32 | y). */
class RenderLayer(@JvmField val graphicsLayer: GraphicsLayer) {
    @JvmField var topLeft: Long = 0L
    @JvmField var size: Long = 0L
    fun updatePosition(topLeft: Long, @Suppress("UNUSED_PARAMETER") size: Long) { graphicsLayer.topLeft = IntOffset((topLeft shr 32).toInt(), topLeft.toInt()) }
}

class LayerNode {
    @JvmField var shapeHolder = ShapeValue(null)
    @JvmField var insetState: MutableFloatState? = null
    @JvmField var drawer: LayerDrawer? = null
    @JvmField var layer: RenderLayer? = null
    @JvmField var layerBlock: Function1<DrawScope, Unit>? = null
    @JvmField var preDraw: Function1<Any?, Any?>? = null
    @JvmField var onDraw: Function1<Any?, Any?>? = null
    @JvmField var renderer: LayerRenderer? = null
    @JvmField var renderInput: Any? = null
    @JvmField var configState: State<Any?>? = null
    @JvmField var renderSize: Long = 0L
}

object LayerRecorder {
    /** Records block into the layer at size (IntSize packed width << 32 | height). */
    @JvmStatic fun record(node: LayerNode, area: DrawScope, layer: RenderLayer, size: Long, block: Function1<DrawScope, Unit>?) {
        layer.size = size
        with(area) { layer.graphicsLayer.record(IntSize((size shr 32).toInt(), size.toInt())) { block?.invoke(this) } }
    }
}

object LayerDrawing {
    @JvmStatic fun drawLayer(area: DrawScope, layer: RenderLayer) = area.drawLayer(layer.graphicsLayer)
}

/** DrawScope and GraphicsLayerScope members whose JVM names are mangled. */
object LayerCalls {
    @JvmStatic fun size(area: DrawScope): Long = area.size.packedValue
    @JvmStatic fun setCompositingStrategy(scope: GraphicsLayerScope, strategy: Int) {
        scope.compositingStrategy = when (strategy) { 1 -> CompositingStrategy.Offscreen; 2 -> CompositingStrategy.ModulateAlpha; else -> CompositingStrategy.Auto }
    }
}
