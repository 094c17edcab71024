package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

object Animations {
    @JvmStatic fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>): InfiniteRepeatableSpec<T> = androidx.compose.animation.core.infiniteRepeatable(animation)
    /** Turns [phase] from 0 to 1 every [periodMillis] from the frame time, forever; a short pause between frames leaves the looper idle. */
    @JvmStatic suspend fun turn(phase: MutableFloatState, periodMillis: Int) { while (true) { withInfiniteAnimationFrameNanos { phase.floatValue = (it / 1_000_000L % periodMillis) / periodMillis.toFloat() }; delay(16) } }
}
