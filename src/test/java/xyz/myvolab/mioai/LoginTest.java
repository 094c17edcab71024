/*
 * Robolectric tests that drive the login screen of MainActivity through Compose semantics finders.
 * setUp registers one account on a new StandInServer and puts its address in the mioai.server
 * system property before launching the activity. tearDown closes the activity before stopping the
 * server and clearing the property. The helpers find nodes by their exact French text or content
 * description, so changing those labels breaks every test here.
 */
package xyz.myvolab.mioai;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.FindersKt.onAllNodesWithText;
import static androidx.compose.ui.test.FindersKt.onNodeWithContentDescription;
import static androidx.compose.ui.test.FindersKt.onNodeWithText;
import static androidx.compose.ui.test.TextActionsKt.performImeAction;
import static androidx.compose.ui.test.TextActionsKt.performTextInput;
import static androidx.compose.ui.test.TextActionsKt.performTextReplacement;

import static org.junit.Assert.assertFalse;

import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ActivityScenario;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChatViewModel;
import unnamed.StandInServer;

/** The login screen's jobs, through MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Lower-case hex in groups of four. malformedNumberDoesNotSignIn uses the same digits
     * upper-cased, and the refused-account test uses a number that was never added to the server.
     */
    static final String ACCOUNT = "0123-4567-89ab-cdef";

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    StandInServer server;
    ActivityScenario<MainActivity> scenario;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(0);
        server.addAccount(ACCOUNT, 10, false, "Essentiel");
        System.setProperty("mioai.server", server.address());
        scenario = ActivityScenario.launch(MainActivity.class);
    }

    @After
    public void tearDown() {
        scenario.close();
        server.stop();
        System.clearProperty("mioai.server");
    }

    boolean shown(String text) {
        // Counts matches in the unmerged tree instead of asserting on one node, so an absent text
        // gives false rather than a failure, which waitUntil needs in order to keep polling.
        return !onAllNodesWithText(rule, text, false, false, true).fetchSemanticsNodes(true, "").isEmpty();
    }

    SemanticsNodeInteraction field() {
        return onNodeWithContentDescription(rule, "Num\u00e9ro de compte", false, false, false);
    }

    void signIn() {
        performClick(onNodeWithText(rule, "Se connecter", false, false, false));
    }

    @Test
    public void freshStartShowsLogin() {
        onNodeWithText(rule, "Connexion", false, false, false).assertExists(null);
        onNodeWithText(rule, "xxxx-xxxx-xxxx-xxxx", false, false, false).assertExists(null);
        field().assertExists(null);
    }

    @Test
    public void wellFormedNumberSignsInWithTheKeyboardAndTheNextStartSkipsLogin() {
        performTextInput(field(), ACCOUNT);
        performImeAction(field());
        // Leaving the login screen is the only sign of success checked here; it allows up to 10
        // seconds for the server's answer.
        rule.waitUntil(10_000, () -> !shown("Connexion"));
        scenario.close();
        // A new launch stands for the next start, so the signed-in state has to outlive the closed
        // activity for the check below to pass.
        scenario = ActivityScenario.launch(MainActivity.class);
        rule.waitForIdle();
        if (shown("Connexion")) throw new AssertionError("the next start shows the login screen again");
    }

    @Test
    public void malformedNumberDoesNotSignIn() {
        ChatViewModel[] vm = new ChatViewModel[1];
        // Takes the activity's own ChatViewModel so its loading flag can be read directly.
        scenario.onActivity(a -> vm[0] = new ViewModelProvider(a).get(ChatViewModel.class));
        performTextInput(field(), "0123-4567-89AB-CDEF");
        // Sign-in sets loading at once; nothing here lets its answer come back in between.
        performImeAction(field());
        // Loading is still false after both the keyboard action and the button, so neither path
        // started a sign-in for the upper-case number.
        assertFalse(vm[0].loading.getValue());
        signIn();
        assertFalse(vm[0].loading.getValue());
        onNodeWithText(rule, "Connexion", false, false, false).assertExists(null);
    }

    @Test
    public void refusedAccountShowsTheErrorAndTheScreenStaysUsable() {
        performTextInput(field(), "ffff-ffff-ffff-ffff");
        signIn();
        // The refusal message must appear, and the field must then still accept new input.
        rule.waitUntil(10_000, () -> shown("Ce compte n\u2019existe pas."));
        // Replacement rather than input, because the field still holds the refused number.
        performTextReplacement(field(), ACCOUNT);
        signIn();
        rule.waitUntil(10_000, () -> !shown("Connexion"));
    }
}
