package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

// Stand-ins for the private and internal parts of Compose foundation's tap-and-press detection that
// StartupFlow (the body of detectTapAndPress) uses.

/** The onPress that does nothing: with it no press task is launched. */
@JvmField val NoPressGesture: suspend PressGestureScope.(Offset) -> Unit = {}

/** Launches block once the reset launched before it has run. */
fun CoroutineScope.launchAwaitingReset(resetJob: Job, block: suspend CoroutineScope.() -> Unit): Job =
    launch(start = CoroutineStart.UNDISPATCHED) { resetJob.join(); block() }

/** A press's scope: tryAwaitRelease suspends until release() (true) or cancel() (false). */
class PressGestureScopeImpl(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    suspend fun reset() { mutex.lock(); isReleased = false; isCanceled = false }
    fun release() { isReleased = true; if (mutex.isLocked) mutex.unlock() }
    fun cancel() { isCanceled = true; if (mutex.isLocked) mutex.unlock() }

    override suspend fun awaitRelease() { if (!tryAwaitRelease()) throw IllegalStateException("The press gesture was canceled.") }
    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) { mutex.lock(); mutex.unlock() }
        return isReleased
    }
}

/** What a gesture body does after its first down (kind 0 of StartupFlow; the library step is unidentified). */
fun interface GestureStep {
    suspend fun step(scope: AwaitPointerEventScope, down: PointerInputChange, first: Any?, second: Any?, third: Any?, fourth: Any?)
}
