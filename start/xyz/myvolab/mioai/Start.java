package xyz.myvolab.mioai;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StandInServer;

/**
 * The start command (see README): starts the server stand-in on 127.0.0.1, points the app at it,
 * launches MainActivity under Robolectric, the host of this app, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer(0);
        System.setProperty("mioai.server", server.address());
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                System.out.println("== MioAI: what the screen shows ==");
                for (String text : ScreenText.of(activity)) {
                    System.out.println(text);
                }
            });
        } finally {
            server.stop();
        }
    }
}
