package unnamed

import kotlinx.coroutines.coroutineScope

abstract class SuspendRunner(val owner: Owner, val completion: (Any?, Any?) -> Any?, var callback: Callback?) {
    var running = false
    val flows: TrackerPair = TrackerPair(Tracker(true), Tracker(true))
    suspend fun execute(block: (Any?, Any?) -> Any?) {
        running = true
        // coroutineScope returns only after every child started in runScoped completes.
        coroutineScope { runScoped(this@SuspendRunner, block) }
        running = false
    }

    companion object {
        /**
         * Consumes every change of the event, in order.
         */
        fun runAll(event: GestureEvent) {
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
