/*
 * Shared base for screen tests that need MainActivity signed in against a StandInServer. The
 * compose rule launches the activity. signIn then starts the server, sets the mioai.server
 * property, logs in through the activity's own ChatViewModel and waits for the chat greeting. stop
 * waits for any streaming reply to end before stopping the server and clearing the property. The
 * finders look in the unmerged tree. Each waiting helper goes through awaitIdling, which advances
 * the main looper's clock on every poll.
 */
package xyz.myvolab.mioai;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.FiltersKt.hasContentDescription;
import static androidx.compose.ui.test.FiltersKt.hasSetTextAction;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.TextActionsKt.performTextInput;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;

import unnamed.ChatViewModel;
import unnamed.ChatViewModelTest;
import unnamed.StandInServer;

/** MainActivity signed in against the server stand-in, with the finders that the screen tests share. */
public abstract class SignedInScreen {
    static final String ACCOUNT = "0123-4567-89ab-cdef";

    @Rule
    public final AndroidComposeTestRule<?, MainActivity> rule = AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    StandInServer server;
    StandInServer.Account account;
    ChatViewModel vm;

    @Before
    public void signIn() throws Exception {
        server = new StandInServer(0);
        account = server.addAccount(ACCOUNT, 10, false, "Essentiel");
        System.setProperty("mioai.server", server.address());
        // The same instance the screen observes, so the test's changes to its state show on
        // screen.
        vm = new ViewModelProvider(rule.getActivity()).get(ChatViewModel.class);
        // FileProvider would keep the roots of an earlier test's data dir.
        ChatViewModelTest.providerUri(rule.getActivity(), new File(rule.getActivity().getCacheDir(), "update.apk"));
        vm.login(ACCOUNT);
        // The greeting appearing marks the end of sign-in for every subclass test.
        await(hasText("Comment puis-je vous aider ?", false, false));
    }

    @After
    public void stop() {
        // A reply still streaming would reach for the server after its address is cleared.
        awaitIdling(() -> vm.getSendJob() == null || !vm.getSendJob().isActive());
        server.stop();
        System.clearProperty("mioai.server");
    }

    /** Waits, letting the main looper's clock run: with the screen unchanged, nothing else runs what is posted to it. */
    void awaitIdling(BooleanSupplier condition) {
        rule.waitUntil(10_000, () -> {
            // Advances the looper 10 ms per poll so delayed posts run. The whole wait gives up
            // after 10 seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
    }

    void await(SemanticsMatcher matcher) {
        awaitIdling(() -> !nodes(matcher).isEmpty());
    }

    void awaitGone(SemanticsMatcher matcher) {
        awaitIdling(() -> nodes(matcher).isEmpty());
    }

    List<SemanticsNode> nodes(SemanticsMatcher matcher) {
        // Passing false lets a missing root give an empty list instead of a failure, which await
        // and awaitGone need.
        return rule.onAllNodes(matcher, true).fetchSemanticsNodes(false, "");
    }

    SemanticsNodeInteraction node(SemanticsMatcher matcher) {
        return rule.onNode(matcher, true);
    }

    SemanticsNodeInteraction field() {
        // Assumes exactly one editable node, the message input. onNode fails while another field,
        // such as the settings instructions, is on screen.
        return node(hasSetTextAction());
    }

    String fieldText() {
        return field().fetchSemanticsNode("").getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText();
    }

    void send(String text) {
        performTextInput(field(), text);
        performClick(node(hasContentDescription("Envoyer", false, false)));
    }

    static SemanticsMatcher text(String text) {
        // Substring match, case-sensitive.
        return hasText(text, true, false);
    }

    /** A clickable whose click is labelled, like the attachment chips' remove buttons. */
    static SemanticsMatcher clickLabelled(String label) {
        return new SemanticsMatcher("click labelled " + label, n -> {
            // Nodes without a click action give null here, which the check treats as no match.
            AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            return action != null && label.equals(action.getLabel());
        });
    }
}
