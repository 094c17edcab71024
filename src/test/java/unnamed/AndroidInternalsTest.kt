package unnamed

import android.app.Activity
import org.junit.Assert.assertNotNull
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
}
