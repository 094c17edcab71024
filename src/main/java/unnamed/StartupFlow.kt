/*
 * Runs one of two pointer-gesture coroutines chosen by kind, with its inputs held as untyped
 * values and cast back to their real types inside invoke. Kind 0 waits for the first down and
 * passes it, the pointer scope and the four extra values to GestureStep.step. Any other kind runs
 * a press-and-tap sequence. It launches a reset of the press scope, consumes the down and launches
 * onPress, then waits for the up or a cancellation and launches either cancel or release. Every
 * press-scope launch after the reset passes the reset job to launchAwaitingReset.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartupFlow(
    private val kind: Int,
    private val state: Any?,
    private val scope: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) {
    @JvmName("invoke")
    @Suppress("UNCHECKED_CAST", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val pointerScope = state as AwaitPointerEventScope
                // With requireUnconsumed set to false, a down that another handler has already
                // consumed still starts the gesture, and the Initial pass sees it before child
                // handlers do.
                val down = pointerScope.awaitFirstDown(false, PointerEventPass.Initial)
                (scope as GestureStep).step(
                    pointerScope, down, first, second, third, fourth,
                )
            }

            else -> {
                val scope = first as CoroutineScope
                val pressScope = fourth as PressGestureScopeImpl
                val pointerScope = state as AwaitPointerEventScope
                val onPress = second as suspend PressGestureScope.(Offset) -> Unit
                val onTap = third as (Offset) -> Unit
                // The reset is launched before waiting for the down, and its Job is handed to
                // every later press-scope launch.
                val resetJob = scope.launch { pressScope.reset() }
                val down = pointerScope.awaitFirstDown()
                // down.consume() runs before any task is launched on resetJob.
                down.consume()
                // Identity check: the press task is launched only when onPress is not the NoPressGesture instance
                // itself.
                if (onPress !== NoPressGesture) {
                    scope.launchAwaitingReset(resetJob) { onPress(pressScope, down.position) }
                }
                // Returns null when the gesture is cancelled, for example when the up was consumed
                // elsewhere or the pointer left the bounds.
                val up = pointerScope.waitForUpOrCancellation(PointerEventPass.Main)
                // A null result launches the cancel; otherwise up.consume() runs first and the
                // release is launched.
                if (up == null) {
                    scope.launchAwaitingReset(resetJob) { pressScope.cancel() }
                } else {
                    up.consume()
                    scope.launchAwaitingReset(resetJob) { pressScope.release() }
                    // onTap runs directly in this coroutine rather than being launched, and it
                    // gets the up position, which can differ from where the press started.
                    onTap(up.position)
                }
            }
        }
    }
}
