package unnamed

import kotlinx.coroutines.CoroutineScope

// Stand-ins for the Compose foundation internals that SuspendRunner (mouse-wheel scrolling) uses.

/** The scrolling logic the user-scroll block runs against (Compose's ScrollingLogic, internal). */
interface Owner

/** The pair of differential velocity trackers, one per axis. */
class TrackerPair(@JvmField val x: AxisVelocityTracker, @JvmField val y: AxisVelocityTracker)

/** Runs the user-scroll block (a suspend Owner.() -> Any? compiled as a Function2) on the runner's owner. */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
suspend fun CoroutineScope.runScoped(runner: SuspendRunner, block: (Any?, Any?) -> Any?): Any? =
    (block as suspend (Any?) -> Any?).invoke(runner.owner)
