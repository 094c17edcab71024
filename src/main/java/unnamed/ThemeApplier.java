package unnamed;

import android.view.View;

import androidx.activity.SystemBarStyle;

import xyz.myvolab.mioai.MainActivity;

/**
 * Applies the light and dark bar styles to the activity window.
 */
public final class ThemeApplier implements Runnable {
    public BarStyler updater;
    public SystemBarStyle lightColors;
    public SystemBarStyle darkColors;
    public MainActivity activity;
    public View rootView;

    @Override
    public final void run() {
        // Each style decides dark mode from the root view resources at the time run executes.
        updater.apply(
            lightColors,
            darkColors,
            activity.getWindow(),
            rootView,
            (Boolean) this.lightColors.getDetectDarkMode$activity_release().invoke(this.rootView.getResources()),
            (Boolean) this.darkColors.getDetectDarkMode$activity_release().invoke(this.rootView.getResources())
        );
    }
}
