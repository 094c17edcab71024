package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.coroutineScope

abstract class SuspendRunner(val owner: Owner, val completion: (Any?, Any?) -> Any?, var callback: Density?) {
    var running = false
    val flows: TrackerPair = TrackerPair(AxisVelocityTracker(true), AxisVelocityTracker(true))
    suspend fun execute(block: (Any?, Any?) -> Any?) {
        running = true
        // coroutineScope returns only after every child started in runScoped completes; the flag
        // is reset even when the block throws or is cancelled.
        try {
            coroutineScope { runScoped(this@SuspendRunner, block) }
        } finally {
            running = false
        }
    }

    companion object {
        /**
         * Consumes every change of the event, in order.
         */
        fun runAll(event: PointerEvent) {
            val changes = event.changes
            var i = 0
            while (i < changes.size) {
                val change = changes[i]
                change.consume()
                i++
            }
        }
    }
}
