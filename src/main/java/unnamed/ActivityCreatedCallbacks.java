package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallbacks extends gy {
   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // getClass() makes a null activity fail here with a NullPointerException.
      activity.getClass();
      int ignored = p21.d;
      n21.b(activity);
   }
}
