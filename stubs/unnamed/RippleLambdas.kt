// Stand-ins for the draw and pointer blocks of RippleState (the press highlight of the backdrop
// library's glass controls), written from RippleState's fields and its AGSL shader's uniforms.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.launch

/** Draws the content, then the highlight shader at the press position, scaled by the press intensity. */
class DrawLambda(@JvmField val kind: Int) : (ContentDrawScope) -> Unit {
    @JvmField var owner: RippleState? = null

    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val state = owner!!
        val progress = state.intensity.value as Float
        if (progress > 0f) {
            val shader = state.shaderHolder.shader
            val at = state.position.value as Offset
            shader.setFloatUniform("size", size.width, size.height)
            shader.setColorUniform("color", Color.White.copy(alpha = 0.2f * progress).toArgb())
            shader.setFloatUniform("radius", size.minDimension)
            shader.setFloatUniform("position", at.x, at.y)
            drawRect(ShaderBrush(shader), blendMode = BlendMode.Plus)
        }
    }
}

/** Follows one press: the intensity springs to 1 on down and back to 0 on release; the position follows the pointer. */
class PointerLambda(@JvmField val kind: Int) : PointerInputEventHandler {
    @JvmField var owner: RippleState? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        val state = owner!!
        val intensity = state.intensity as Animatable<Float, *>
        val position = state.position as Animatable<Offset, *>
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            state.coroutineScope.launch { position.snapTo(down.position) }
            state.coroutineScope.launch { intensity.animateTo(1f, state.floatSpring as AnimationSpec<Float>) }
            do {
                val change = awaitPointerEvent().changes.first()
                state.coroutineScope.launch { position.animateTo(change.position, state.offsetSpring as AnimationSpec<Offset>) }
            } while (change.pressed)
            state.coroutineScope.launch { intensity.animateTo(0f, state.floatSpring as AnimationSpec<Float>) }
        }
    }
}
