package unnamed

import android.app.Activity
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.coroutineScope
import org.robolectric.shadows.ShadowLooper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Library copies that need Android. */
@RunWith(RobolectricTestRunner::class)
class AndroidInternalsTest {
    @Test
    fun createdActivityGetsTheLifecycleReportFragment() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityCreatedCallbacks())
        Robolectric.buildActivity(Activity::class.java).create().get().let { created ->
            @Suppress("DEPRECATION")
            assertNotNull(created.fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"))
        }
    }

    @Test
    fun wheelScrollConsumesEveryChangeOfAnEvent() {
        val changes = List(2) { PointerInputChange(PointerId(it.toLong()), 0L, Offset.Zero, true, 0L, Offset.Zero, false, false) }
        SuspendRunner.runAll(PointerEvent(changes))
        assertTrue(changes.all { it.isConsumed })
    }

    @Test
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    fun tapAndPressReportsThePressReleaseAndTheTap() {
        val events = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Box(Modifier.fillMaxSize().pointerInput(Unit) {
                val press = PressGestureScopeImpl(this)
                val onPress: suspend androidx.compose.foundation.gestures.PressGestureScope.(Offset) -> Unit = { events.add("press released " + tryAwaitRelease()) }
                coroutineScope {
                    val scope = this
                    awaitEachGesture { StartupFlow(1, this, null, scope, onPress, { at: Offset -> events.add("tap at ${at.x.toInt()}") }, press).invoke() }
                }
            })
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(0L, 10L, action, 30f, 40f, 0))
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf("tap at 30", "press released true"), events)
    }
}
