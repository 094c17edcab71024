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
                val h = state as AwaitPointerEventScope
                val down = h.awaitFirstDown(false, PointerEventPass.Initial)
                (scope as GestureStep).step(
                    h, down, first, second, third, fourth,
                )
            }

            else -> {
                val scope = first as CoroutineScope
                val ag = fourth as PressGestureScopeImpl
                val handler = state as AwaitPointerEventScope
                val sync = second as suspend PressGestureScope.(Offset) -> Unit
                val context = third as (Offset) -> Unit
                val player = scope.launch { ag.reset() }
                val down = handler.awaitFirstDown()
                // down.consume() runs before any task is launched on player.
                down.consume()
                // Identity check: the press task is launched only when sync is not the NoPressGesture instance
                // itself.
                if (sync !== NoPressGesture) {
                    scope.launchAwaitingReset(player) { sync(ag, down.position) }
                }
                val ppBoolean = handler.waitForUpOrCancellation(PointerEventPass.Main)
                // A null result launches the cancel; otherwise ppBoolean.consume() runs first and the
                // release is launched.
                if (ppBoolean == null) {
                    scope.launchAwaitingReset(player) { ag.cancel() }
                } else {
                    ppBoolean.consume()
                    scope.launchAwaitingReset(player) { ag.release() }
                    context(ppBoolean.position)
                }
            }
        }
    }
}
