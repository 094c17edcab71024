/*
 * Launches MainActivity under Robolectric and drains the main looper so the first composition has
 * run. It then checks, through ScreenText, that both Connexion and Se connecter are among the
 * texts on screen.
 */
package xyz.myvolab.mioai;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndShowsTheLoginScreen() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity ->
                    assertTrue(ScreenText.of(activity).containsAll(java.util.List.of("Connexion", "Se connecter"))));
        }
    }
}
