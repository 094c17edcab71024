/*
 * Runnable that passes both system bar styles, the activity window and the root view to updater,
 * together with each style's dark-mode verdict.
 */
package unnamed;

import android.view.View;

import androidx.activity.SystemBarStyle;

import xyz.myvolab.mioai.MainActivity;

/**
 * Applies the status and navigation bar styles to the activity window.
 */
public final class ThemeApplier implements Runnable {
    public BarStyler updater;
    public SystemBarStyle statusBarStyle;
    public SystemBarStyle navigationBarStyle;
    public MainActivity activity;
    public View rootView;

    @Override
    public final void run() {
        // Each detectDarkMode function runs on the root view's resources when run is called; all
        // fields must be set first, and a null verdict fails on unboxing.
        updater.apply(
            statusBarStyle,
            navigationBarStyle,
            activity.getWindow(),
            rootView,
            (Boolean) this.statusBarStyle.getDetectDarkMode$activity_release().invoke(this.rootView.getResources()),
            (Boolean) this.navigationBarStyle.getDetectDarkMode$activity_release().invoke(this.rootView.getResources())
        );
    }
}
