package unnamed

import android.app.Activity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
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
}
