package xyz.myvolab.mioai;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.ActionsKt.performScrollTo;
import static androidx.compose.ui.test.FiltersKt.hasAnySibling;
import static androidx.compose.ui.test.FiltersKt.hasContentDescription;
import static androidx.compose.ui.test.FiltersKt.hasSetTextAction;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.TextActionsKt.performTextReplacement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ChatViewModel;
import unnamed.ColorUtils;
import unnamed.Settings;
import unnamed.ThemeDefaults;

/** The settings panel, the update dialog and the memory sheet, through MainActivity signed in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends SignedInScreen {
    /** Opens the side panel from the drawer. */
    void openSettings() {
        // The drawer must show Paramètres before it can be clicked, and Rechercher maintenant
        // marks the panel as open.
        performClick(node(hasContentDescription("Menu", false, false)));
        await(hasText("Param\u00e8tres", false, false));
        performClick(node(hasText("Param\u00e8tres", false, false)));
        await(hasText("Rechercher maintenant", false, false));
    }

    /** Scrolls to the node with this text and runs its click action (as accessibility does; a touch at the window's lower edge is lost here). */
    void click(String text) {
        click(rule.onNode(hasText(text, false, false), false));
    }

    void click(SemanticsNodeInteraction node) {
        // Invokes the OnClick action instead of a touch. The get call fails if the node has no
        // click action.
        performScrollTo(node).fetchSemanticsNode(null).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        rule.waitForIdle();
    }

    /** Back closes the panel, then the drawer under it. */
    void close() {
        // More than one editable node means the panel's instructions field is still on screen next
        // to the message field. Back is pressed until at most one editable node remains.
        while (nodes(hasSetTextAction()).size() > 1) {
            rule.getActivity().getOnBackPressedDispatcher().onBackPressed();
            rule.waitForIdle();
        }
    }

    /** The view model of a restarted app, reading what was saved. */
    ChatViewModel restarted() {
        // Built directly, not through ViewModelProvider, so it shares no state with the live view
        // model and only sees what was stored.
        return new ChatViewModel((Application) rule.getActivity().getApplication());
    }

    @Test
    public void chatSettingsAreKeptAndSentWithTheNextRequest() throws Exception {
        openSettings();
        click("Concis");
        click("English");
        click("Cr\u00e9ative");
        // The instructions field is the editable node that has no sibling showing the message
        // placeholder, which tells it apart from the chat input.
        SemanticsMatcher instructions = hasSetTextAction().and(hasAnySibling(hasText("\u00c9crire un message\u2026", false, false)).not());
        performTextReplacement(performScrollTo(node(instructions)), "Je suis en terminale.");
        click("Afficher la r\u00e9flexion");
        click("M\u00e9moire");

        ChatViewModel restarted = restarted();
        Settings kept = restarted.settings.getValue();
        // Concis, English and Créative are stored as the indexes 1, 2 and 2.
        assertEquals(1, kept.style);
        assertEquals(2, kept.language);
        assertEquals(2, kept.creativity);
        assertEquals("Je suis en terminale.", kept.instructions);
        // One click turned showReasoning off, and one click on Mémoire turned memory on.
        assertFalse(kept.showReasoning);
        assertTrue(restarted.memoryOn.getValue());

        close();
        // Added straight to the live view model, so that the request body is expected to carry it
        // in its memory array.
        vm.memories.add("Aime le th\u00e9.");
        send("Bonjour");
        awaitIdling(() -> !server.chatRequests.isEmpty() && !vm.isStreaming.getValue());
        JSONObject request = server.chatRequests.get(0);
        String system = request.getString("instructions");
        // Each chosen setting must appear in the system text: the brevity phrase for Concis, the
        // English rule, and the instructions typed above.
        assertTrue(system, system.contains("R\u00e9ponds bri\u00e8vement") && system.contains("Always answer in English")
                && system.contains("Je suis en terminale."));
        // Créative, stored as creativity 2, must go out as temperature 1.0.
        assertEquals(1.0, request.getDouble("temperature"), 0.0);
        assertEquals("Aime le th\u00e9.", request.getJSONArray("memory").getString(0));
    }

    @Test
    public void checkNowShowsTheNewVersionLaterClosesItAndTheUpdateDownloads() {
        openSettings();
        click("Rechercher maintenant");
        // Substring match, since the version line may carry more text than the name.
        await(hasText("Kestrel 1.5.0", true, false));
        node(hasText("R\u00e9ponses plus rapides.", true, false)).assertExists(null);
        click("Plus tard");
        awaitGone(hasText("Nouvelle version", false, false));

        vm.hasUpdate.setValue(true);
        // Driving the view model directly: a progress of 0.5 is shown as 50 %, and Plus tard is
        // hidden while the download runs.
        vm.downloadProgress.setValue(0.5F);
        await(hasText("T\u00e9l\u00e9chargement\u2026 50 %", false, false));
        node(hasText("Plus tard", false, false)).assertDoesNotExist();
        // A null progress ends the download and brings back the Mettre à jour button.
        vm.downloadProgress.setValue(null);
        await(hasText("Mettre \u00e0 jour", false, false));
        click("Mettre \u00e0 jour");
        Application app = (Application) rule.getActivity().getApplication();
        // Waits until Robolectric records a started activity, then checks that it is an APK
        // install view with a data URI.
        awaitIdling(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNotNull(install.getData());
    }

    @Test
    public void theInstalledVersionServedIsUpToDate() {
        // Serves a version the app is expected to treat as current, so checking must not open the
        // Nouvelle version dialog.
        server.versionCode = 10403;
        server.versionName = "1.4.3";
        openSettings();
        click("Rechercher maintenant");
        await(hasText("L\u2019application est \u00e0 jour.", false, false));
        node(hasText("Nouvelle version", false, false)).assertDoesNotExist();
    }

    /** The colours of the backgrounds that the node and its parents draw, innermost first. */
    List<String> backgrounds(SemanticsMatcher matcher) {
        List<String> colors = new ArrayList<>();
        // Walks from the node's layout up through its parents and keeps each modifier that reports
        // itself as background. Its name is only reported while debug inspector info is on, which
        // themeAccentAndTextSizeReachTheScreen switches on first.
        for (LayoutInfo layout = rule.onNode(matcher, true).fetchSemanticsNode("").getLayoutInfo(); layout != null; layout = layout.getParentInfo()) {
            for (ModifierInfo info : layout.getModifierInfo()) {
                if (info.getModifier() instanceof InspectableValue && "background".equals(((InspectableValue) info.getModifier()).getNameFallback())) {
                    colors.add(String.valueOf(((InspectableValue) info.getModifier()).getValueOverride()));
                }
            }
        }
        return colors;
    }

    static String color(long color) {
        String solid = ColorUtils.solid(color).toString();
        // Keeps the text from the last occurrence of Color( up to, but not including, the final
        // character. This drops whatever wraps the innermost colour so the result can be compared
        // with a background's printed value.
        return solid.substring(solid.lastIndexOf("Color("), solid.length() - 1);
    }

    /** Native graphics measure text at its size. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void themeAccentAndTextSizeReachTheScreen() {
        InspectableValueKt.setDebugInspectorInfoEnabled(true);
        // Height of the model label before the text size changes, measured with native graphics.
        float normal = node(hasText("GLM 5.3", false, false)).fetchSemanticsNode("").getBoundsInRoot().getHeight();
        openSettings();
        click("Fond anim\u00e9");
        click("Verre liquide");
        click("Sombre");
        click(FindersKt.onNodeWithContentDescription(rule, "Bleu", false, false, false));
        click("Grand");
        assertEquals(2, restarted().settings.getValue().textSize);
        close();
        float large = node(hasText("GLM 5.3", false, false)).fetchSemanticsNode("").getBoundsInRoot().getHeight();
        // Grand must make the label more than 10% taller than before.
        assertTrue(large + " after " + normal, large > normal * 1.1F);

        List<String> screen = backgrounds(hasText("Comment puis-je vous aider ?", false, false));
        // The list is innermost first, so the last entry is the outermost background, which must
        // be the dark theme's.
        assertEquals(color(ThemeDefaults.darkColors.background), screen.get(screen.size() - 1));
        send("Bonjour");
        await(hasText("Bonjour", false, false));
        // The bubble's innermost background must be the blue accent picked through the Bleu
        // swatch.
        assertEquals(color(ColorUtils.argb(0xFF2979FFL)), backgrounds(hasText("Bonjour", false, false)).get(0));
    }

    @Test
    public void manageMemoryOpensTheMemorySheetWithTheMemories() {
        vm.memories.add("Aime le th\u00e9.");
        openSettings();
        // The button label carries the memory count, here 1.
        click("G\u00e9rer la m\u00e9moire (1)");
        await(hasText("Aime le th\u00e9.", false, false));
    }
}
