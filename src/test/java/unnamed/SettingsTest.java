package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.rules.ActivityScenarioRule;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.myvolab.mioai.MainActivity;

/** The settings panel and the update dialog (issue 7), on a real view model against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static final String ACCOUNT = "0123-4567-89ab-cdef";

    @Rule
    public final AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> rule =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    StandInServer server;
    Application app;
    ChatViewModel vm;
    int memoryOpened;
    ThemeColors shown;
    float fontScale;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(0);
        server.addAccount(ACCOUNT, 10, false, "Essentiel");
        System.setProperty("mioai.server", server.address());
        app = ApplicationProvider.getApplicationContext();
        vm = new ChatViewModel(app);
        ComponentActivity activity = rule.getActivity();
        ActionHost haptics = new ActionHost(activity.getWindow().getDecorView(), () -> true);
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        view.setContent((Function2<Composer, Integer, Unit>) (root, rootChanged) -> {
            SettingsScreenKt.appTheme(vm, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            shown = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            fontScale = composer.consume(CompositionLocalsKt.getLocalDensity()).getFontScale();
            SettingsScreenKt.settingsPanel(vm, haptics, null, () -> Unit.INSTANCE, () -> { memoryOpened++; return Unit.INSTANCE; }, composer, 0);
            SettingsScreenKt.updateDialog(vm, haptics, ComposeInterop.rememberBackdrop(composer, 0), composer, 0);
            return Unit.INSTANCE;
            }, root, 0);
            return Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mioai.server");
    }

    void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
        }
        throw new AssertionError("timed out");
    }

    /** Scrolls to the node with this text and runs its click action (as accessibility does; a touch at the window's lower edge is lost here). */
    void click(String text) {
        click(FindersKt.onNodeWithText(rule, text, false, false, false));
    }

    void click(SemanticsNodeInteraction node) {
        ActionsKt.performScrollTo(node).fetchSemanticsNode(null).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        rule.waitForIdle();
    }

    @Test
    public void chatSettingsAreKeptAndSentWithTheNextRequest() throws Exception {
        click("Concis");
        click("English");
        click("Créative");
        TextActionsKt.performTextReplacement(ActionsKt.performScrollTo(rule.onNode(FiltersKt.hasSetTextAction(), false)), "Je suis en terminale.");
        click("Afficher la réflexion");
        rule.waitForIdle();

        Settings kept = new ChatViewModel(app).settings.getValue();
        assertEquals(1, kept.style);
        assertEquals(2, kept.language);
        assertEquals(2, kept.creativity);
        assertEquals("Je suis en terminale.", kept.instructions);
        assertFalse(kept.showReasoning);

        vm.sendPrompt(ACCOUNT);
        await(() -> vm.token.getValue() != null);
        vm.messages.add(new ChatMessage(1L, "user", "Bonjour", List.of(), List.of(), "", List.of(), null));
        vm.sendMessage();
        await(() -> !server.chatRequests.isEmpty() && !vm.isStreaming.getValue());
        JSONObject request = server.chatRequests.get(0);
        String instructions = request.getString("instructions");
        assertTrue(instructions, instructions.contains("Réponds brièvement") && instructions.contains("Always answer in English")
                && instructions.contains("Je suis en terminale."));
        assertEquals(1.0, request.getDouble("temperature"), 0.0);
    }

    @Test
    public void checkNowShowsTheNewVersionThenLaterClosesItAndUpdateDownloads() throws Exception {
        click("Rechercher maintenant");
        await(() -> vm.hasUpdate.getValue());
        FindersKt.onNodeWithText(rule, "Kestrel 1.1.0", false, false, false).assertExists(null);
        FindersKt.onNodeWithText(rule, "Réponses plus rapides.", false, false, false).assertExists(null);
        click("Plus tard");
        rule.waitForIdle();
        FindersKt.onNodeWithText(rule, "Nouvelle version", false, false, false).assertDoesNotExist();

        vm.hasUpdate.setValue(true);
        vm.setToken.setValue(0.5F);
        FindersKt.onNodeWithText(rule, "Téléchargement… 50 %", false, false, false).assertExists(null);
        FindersKt.onNodeWithText(rule, "Plus tard", false, false, false).assertDoesNotExist();
        vm.setToken.setValue(null);
        click("Mettre à jour");
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNotNull(install.getData());
    }

    @Test
    public void themeAccentAndTextSizeReachTheScreen() {
        rule.waitForIdle();
        float normal = fontScale;
        click("Sombre");
        assertTrue(shown.isDark);
        assertEquals(ThemeDefaults.lightColors.background, shown.background);
        click("Clair");
        assertFalse(shown.isDark);
        assertEquals(ThemeDefaults.darkColors.background, shown.background);
        click(FindersKt.onNodeWithContentDescription(rule, "Bleu", false, false, false));
        assertEquals(ColorUtils.argb(0xFF2979FFL), shown.accent);
        click("Grand");
        assertEquals(normal * 1.15F, fontScale, 0.001F);
        assertEquals(2, new ChatViewModel(app).settings.getValue().textSize);
    }

    @Test
    public void manageMemoryOpensTheMemorySheet() {
        vm.memories.add("Aime le thé.");
        rule.waitForIdle();
        click("Gérer la mémoire (1)");
        assertEquals(1, memoryOpened);
    }
}
