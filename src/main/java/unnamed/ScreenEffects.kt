/*
 * Fills a Box with an animated three-colour linear gradient at the given alpha. An infinite
 * transition drives a 0-to-1 value that moves the gradient's two endpoints.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The "Fond animé" aurora: a slow drifting gradient drawn behind the conversation at [alpha]. */
object ScreenEffects {
    @Composable @JvmStatic
    fun glassOverlay(modifier: Modifier, alpha: Float = 0.35f) {
        // shift runs from 0 to 1 linearly over 12 s, then back again, without end.
        val shift by rememberInfiniteTransition("aurora").animateFloat(0f, 1f, infiniteRepeatable(tween(12000, easing = LinearEasing), RepeatMode.Reverse), "aurora")
        Box(modifier.drawBehind {
            // The axis runs from (width·shift, 0) to (width·(1−shift), height). At 0 it goes
            // top-left to bottom-right; at 0.5 it goes straight down, so the bands lie flat; at 1
            // it goes top-right to bottom-left.
            drawRect(Brush.linearGradient(listOf(Color(0xFF5B4BDB), Color(0xFF1FA2C7), Color(0xFFD9589B)), Offset(size.width * shift, 0f), Offset(size.width * (1f - shift), size.height)), alpha = alpha)
        })
    }
}
