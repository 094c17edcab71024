package xyz.myvolab.mioai;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (see README): launches MainActivity under Robolectric, the host of this app,
 * and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                System.out.println("== MioAI: what the screen shows ==");
                for (String text : ScreenText.of(activity)) {
                    System.out.println(text);
                }
            });
        }
    }
}
