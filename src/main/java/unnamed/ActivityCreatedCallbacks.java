/*
 * Lifecycle callback that, as each activity is created, null-checks it and passes it to
 * ReportFragment.injectIfNeededIn so its lifecycle events get reported.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.ReportFragment;

public final class ActivityCreatedCallbacks extends EmptyActivityLifecycleCallbacks {
   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      activity.getClass();
      ReportFragment.Companion ignored = ReportFragment.Companion;
      ReportFragment.injectIfNeededIn(activity);
   }
}
