package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat view model's jobs, run against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {
    static final String ACCOUNT = "0123-4567-89ab-cdef";
    StandInServer server;
    Application app;
    ChatViewModel vm;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(0);
        server.addAccount(ACCOUNT, 10, false, "Essentiel");
        System.setProperty("mioai.server", server.address());
        app = ApplicationProvider.getApplicationContext();
        vm = new ChatViewModel(app);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mioai.server");
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
        }
        throw new AssertionError("timed out");
    }

    void signIn() throws Exception {
        vm.sendPrompt(ACCOUNT);
        await(() -> vm.token.getValue() != null && vm.credits.getValue() != null);
    }

    /** Adds the user's message, sends, and gives the reply once the stream has ended. */
    ChatMessage send(String text) throws Exception {
        vm.messages.add(new ChatMessage(System.nanoTime(), "user", text, List.of(), List.of(), "", List.of(), null));
        vm.sendMessage();
        await(() -> !vm.isStreaming.getValue());
        return vm.messages.get(vm.messages.size() - 1);
    }

    @Test
    public void signsInOrShowsTheServersError() throws Exception {
        vm.sendPrompt("abcd");
        await(() -> !vm.loading.getValue());
        assertEquals("Numéro de compte invalide.", vm.notice.getValue());
        vm.sendPrompt("ffff-ffff-ffff-ffff");
        await(() -> !vm.loading.getValue());
        assertEquals("Ce compte n’existe pas.", vm.notice.getValue());
        assertNull(vm.token.getValue());

        signIn();
        assertNull(vm.notice.getValue());
        assertEquals(10.0, vm.credits.getValue().balance, 0);
        // The stored token is read back by the next start.
        assertEquals(vm.token.getValue(), new ChatViewModel(app).token.getValue());
    }
}
