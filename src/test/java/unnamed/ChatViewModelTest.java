package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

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
        vm.login(ACCOUNT);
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
        vm.login("abcd");
        await(() -> !vm.loading.getValue());
        assertEquals("Numéro de compte invalide.", vm.notice.getValue());
        vm.login("ffff-ffff-ffff-ffff");
        await(() -> !vm.loading.getValue());
        assertEquals("Ce compte n’existe pas.", vm.notice.getValue());
        assertNull(vm.token.getValue());

        signIn();
        assertNull(vm.notice.getValue());
        assertEquals(10.0, vm.credits.getValue().balance, 0);
        // The stored token is read back by the next start.
        assertEquals(vm.token.getValue(), new ChatViewModel(app).token.getValue());
    }
    @Test
    public void streamsTheReplyWithItsContextAndStopsMidway() throws Exception {
        signIn();
        ChatMessage first = send("Bonjour");
        assertEquals("Vous avez écrit : « Bonjour »", first.content);
        assertTrue(first.thinking, first.thinking.contains("0 réponse(s)"));
        // The next request carries the earlier reply, so the model sees it.
        ChatMessage second = send("Et ensuite ?");
        assertTrue(second.thinking, second.thinking.contains("dont 1 réponse(s)"));
        JSONArray sent = server.chatRequests.get(1).getJSONArray("messages");
        assertEquals("assistant", sent.getJSONObject(1).getString("role"));
        assertEquals(first.content, sent.getJSONObject(1).getString("content"));
        await(() -> vm.credits.getValue().balance == 8.0);

        server.chunkDelayMs = 40;
        vm.messages.add(new ChatMessage(System.nanoTime(), "user", "mot ".repeat(100), List.of(), List.of(), "", List.of(), null));
        vm.sendMessage();
        ChatMessage[] reply = new ChatMessage[1];
        await(() -> !(reply[0] = vm.messages.get(vm.messages.size() - 1)).content.isEmpty());
        vm.getSendJob().cancel(null);
        await(() -> !vm.isStreaming.getValue());
        String kept = vm.messages.get(vm.messages.size() - 1).content;
        assertTrue(kept, !kept.isEmpty() && kept.length() < 100);
        assertEquals(kept, vm.history.get(0).messages.get(5).content);
    }

    @Test
    public void rememberToolCallSavesTheFactOnce() throws Exception {
        signIn();
        ChatMessage reply = send("Souviens-toi que j'aime le thé");
        assertEquals(List.of("j'aime le thé"), vm.memories);
        assertEquals(List.of("j'aime le thé"), reply.savedFacts);
        assertEquals("C’est noté (Enregistré.) : j'aime le thé", reply.content);
        assertEquals("[\"j'aime le thé\"]", vm.store.prefs.getString("memories", null));
        ChatMessage again = send("Souviens-toi que j'aime le thé");
        assertEquals("C’est noté (Déjà en mémoire.) : j'aime le thé", again.content);
        assertEquals(List.of(), again.savedFacts);
        assertEquals(1, vm.memories.size());
    }

    @Test
    public void conversationsAreRestoredAfterARestart() throws Exception {
        signIn();
        send("Première question\nsuite");
        long id = vm.fromHistoryId.getValue();
        File saved = vm.store.conversationsFile;
        await(() -> saved.exists() && kotlin.io.FilesKt.readText(saved, kotlin.text.Charsets.UTF_8).contains("suite »"));
        ChatViewModel restarted = new ChatViewModel(app);
        await(() -> !restarted.history.isEmpty());
        HistoryItem item = restarted.history.get(0);
        assertEquals(id, item.id);
        assertEquals("Première question", item.title);
        assertEquals("Vous avez écrit : « Première question\nsuite »", item.messages.get(1).content);
    }

    Uri file(String name, byte[] bytes) throws Exception {
        File f = new File(app.getCacheDir(), "camera/" + name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes);
        return providerUri(app, f);
    }

    /** The app's FileProvider uri of [f]; FileProvider keeps its roots for the whole JVM, and each test has its own data dir. */
    public static Uri providerUri(Context context, File f) throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".files", f);
    }

    /** Imports [uri] as the file picker does (mode 1) or the photo picker (mode 0); gives the composer's warning. */
    String attach(int mode, Uri uri) throws Exception {
        vm.draft.setValue(null);
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> new PhotoLoadCoroutine(mode, List.of(uri), vm).invoke(c));
        await(job::isCompleted);
        return vm.draft.getValue();
    }

    /** Robolectric's legacy ImageDecoder shadow lacks the file-descriptor source of SDK 35: read it as a stream. */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source src) {
            return nCreate(new FileInputStream(fd), new byte[8192], animated, src);
        }
    }

    /** Robolectric has no pdfium: this reads the page count and the first MediaBox of the file, and renders blank pages. */
    @Implements(value = PdfProcessor.class, isInAndroidSdk = false)
    public static class TextPdfProcessor {
        int pages, width, height;

        @Implementation
        protected void create(ParcelFileDescriptor pfd, LoadParams params) throws java.io.IOException {
            String pdf = new String(new FileInputStream(pfd.getFileDescriptor()).readAllBytes(), "ISO-8859-1");
            pages = pdf.split("/Type /Page\\b", -1).length - 1;
            java.util.regex.Matcher box = java.util.regex.Pattern.compile("/MediaBox \\[0 0 (\\d+) (\\d+)\\]").matcher(pdf);
            if (box.find()) { width = Integer.parseInt(box.group(1)); height = Integer.parseInt(box.group(2)); }
        }

        @Implementation protected int getNumPages() { return pages; }
        @Implementation protected int getPageWidth(int page) { return width; }
        @Implementation protected int getPageHeight(int page) { return height; }
        @Implementation protected void retainPage(int page) { }
        @Implementation protected void releasePage(int page) { }
        @Implementation protected void renderPage(int page, Bitmap bmp, Rect clip, Matrix m, RenderParams p, boolean print) { }
        @Implementation protected void ensurePdfDestroyed() { }
    }

    @Test
    @Config(shadows = {FdImageDecoder.class, TextPdfProcessor.class})
    public void attachesPhotosPdfPagesAndTextFilesWithinTheLimits() throws Exception {
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = file("a.png", png.toByteArray());
        assertNull(attach(0, photo));
        assertEquals(1, vm.pendingImages.size());
        assertTrue(new File(vm.store.imagesDir, vm.pendingImages.get(0)).isFile());
        assertNull(attach(1, file("notes.txt", "des notes".getBytes())));
        assertEquals("des notes", new String(Files.readAllBytes(new File(vm.store.docsDir, vm.pendingDocs.get(0)).toPath())));
        assertEquals("« gros.txt » est trop gros : 60 Ko au plus.", attach(1, file("gros.txt", new byte[60001])));
        assertEquals("« bin.dat » n’est ni un texte ni un PDF ni une image.", attach(1, file("bin.dat", new byte[] {(byte) 0xff, 0})));
        assertNull(attach(1, file("doc.pdf", pdf())));
        assertEquals(2, vm.pendingImages.size());
        vm.pendingImages.addAll(List.of("x.jpg", "y.jpg"));
        assertEquals("4 photos au plus par message.", attach(1, photo));
        assertEquals("4 photos ou pages au plus par message.", attach(1, file("doc2.pdf", pdf())));
    }

    @Test
    public void switchesArePersisted() throws Exception {
        ActionHost host = new ActionHost(new View(app), () -> true);
        Object[][] changes = {{2, true}, {3, 2}, {5, false}, {6, false}};
        for (Object[] change : changes) {
            PreferenceChangeHandler handler = new PreferenceChangeHandler((Integer) change[0]);
            handler.haptics = host;
            handler.viewModel = vm;
            handler.invoke(change[1]);
        }
        ChatViewModel restarted = new ChatViewModel(app);
        assertTrue(restarted.getMemoryEnabled());
        assertEquals(2, (int) restarted.effort.getValue());
        assertEquals(false, restarted.glass.getValue());
        assertEquals(false, restarted.haptics.getValue());
        // Removing a pending photo deletes its file.
        File image = new File(vm.store.imagesDir, "p.jpg");
        Files.write(image.toPath(), new byte[1]);
        vm.pendingImages.add("p.jpg");
        PreferenceChangeHandler remove = new PreferenceChangeHandler(0);
        remove.haptics = host;
        remove.viewModel = vm;
        remove.invoke("p.jpg");
        assertTrue(vm.pendingImages.isEmpty() && !image.exists());
    }

    @Test
    public void findsAndDownloadsAnUpdate() throws Exception {
        await(() -> vm.updateInfo.getValue() != null);
        assertEquals("1.5.0", vm.updateInfo.getValue().versionName);
        File apk = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.downloadUpdate(c));
        assertEquals(server.update.length, apk.length());
        assertNull(vm.downloadProgress.getValue());
    }

    @Test
    public void signsOut() throws Exception {
        signIn();
        vm.logout();
        assertNull(vm.token.getValue());
        assertNull(vm.store.prefs.getString("token", null));
        assertNull(new ChatViewModel(app).token.getValue());
    }

    /** A one-page PDF. */
    static byte[] pdf() {
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 4\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes();
    }
}
