/*
 * Runs the chat screen through the signed-in activity set up by SignedInScreen. Each test checks
 * the semantics tree together with the view model's messages, streaming flag and pending
 * attachments. Tests rely on the superclass helpers send, await, awaitIdling, awaitGone, node,
 * nodes, field and fieldText, and on its server and account objects. Expected replies come from
 * the server quoting each message as « … » after "Vous avez écrit :". Tests that need decoded
 * images switch Robolectric to native graphics.
 */
package xyz.myvolab.mioai;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.ActionsKt.performScrollTo;
import static androidx.compose.ui.test.ActionsKt.performScrollToIndex;
import static androidx.compose.ui.test.AssertionsKt.assertIsDisplayed;
import static androidx.compose.ui.test.FiltersKt.hasAnyAncestor;
import static androidx.compose.ui.test.FiltersKt.hasClickAction;
import static androidx.compose.ui.test.FiltersKt.hasContentDescription;
import static androidx.compose.ui.test.FiltersKt.hasScrollToIndexAction;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.TextActionsKt.performImeAction;
import static androidx.compose.ui.test.TextActionsKt.performTextInput;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.test.SemanticsMatcher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ChatMessage;
import unnamed.ChatViewModelTest;
import unnamed.Settings;

/** The chat screen's jobs, through MainActivity signed in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest extends SignedInScreen {
    @Test
    public void sendsWithTheButtonAndTheKeyboardAndShowsTheStreamedReply() {
        // Sending shows the echoed reply, keeps the user's message on screen and empties the
        // field.
        send("Bonjour");
        await(text("Vous avez \u00e9crit : \u00ab Bonjour \u00bb"));
        node(hasText("Bonjour", false, false)).assertExists(null);
        assertEquals("", fieldText());
        // The second send starts only after the first reply has finished streaming.
        awaitIdling(() -> !vm.isStreaming.getValue());

        // Rebuilds the settings with only the argument after aurora switched to true; the IME
        // action on the field is then expected to send.
        Settings s = vm.settings.getValue();
        vm.settings.setValue(new Settings(s.name, s.instructions, s.style, s.language, s.creativity, s.showReasoning, s.theme, s.accent, s.textSize, s.aurora, true, s.checkUpdates));
        performTextInput(field(), "Et encore");
        performImeAction(field());
        await(text("Vous avez \u00e9crit : \u00ab Et encore \u00bb"));
        // Two exchanges of a user message and a reply make four messages.
        assertEquals(4, vm.messages.size());
    }

    @Test
    public void stopsAReplyWhileItStreams() {
        // Each streamed chunk is delayed by 300 ms, so the stop button is still showing when it is
        // pressed.
        server.chunkDelayMs = 300;
        send("un deux trois quatre cinq six sept huit neuf dix");
        await(hasContentDescription("Arr\u00eater", false, false));
        performClick(node(hasContentDescription("Arr\u00eater", false, false)));
        await(hasContentDescription("Envoyer", false, false));
        assertFalse(vm.isStreaming.getValue());
        // No message holds the last word followed by the closing quote, so the reply was cut off
        // before the end.
        assertTrue(vm.messages.stream().noneMatch(m -> m.content.contains("dix \u00bb")));
    }

    @Test
    public void aServerErrorShowsItsRowAndRetrySendsAgain() {
        // With a zero balance the server's error row appears; after the balance is restored,
        // retrying succeeds and the retry row goes away.
        account.balance = 0;
        send("Salut");
        await(text("Cr\u00e9dits \u00e9puis\u00e9s"));
        account.balance = 10;
        performClick(node(hasText("R\u00e9essayer", false, false)));
        await(text("Vous avez \u00e9crit : \u00ab Salut \u00bb"));
        awaitIdling(() -> nodes(hasText("R\u00e9essayer", false, false)).isEmpty());
    }

    @Test
    public void aSuggestionFillsTheFieldWithoutSending() {
        performClick(node(hasText("Aide-moi \u00e0 \u00e9crire un e-mail", false, false)));
        assertEquals("Aide-moi \u00e0 \u00e9crire un e-mail", fieldText());
        // The suggestion only fills the field, so no message exists yet.
        assertTrue(vm.messages.isEmpty());
    }

    @Test
    public void aReplyIsRenderedAsMarkdownAndItsCodeIsCopied() {
        // The stand-in's reply quotes the message, so the message's Markdown comes back in the reply.
        send("Voici :\n# Titre\nDu **gras**, de l'*italique*, du `code`.\n\n- un\n  - deux\n1. [trois](https://example.org)\n"
                + "> une citation\n\n| a | b |\n|---|---|\n```kotlin\nval x = 1\n```\nFin");
        // The closing quote after Fin shows that the whole reply has arrived.
        await(text("Fin \u00bb"));
        awaitIdling(() -> !vm.isStreaming.getValue());
        node(hasText("Titre", false, false)).assertExists(null);
        // Inline markers are dropped; inline code is padded with one space each side.
        node(hasText("Du gras, de l'italique, du  code .", false, false)).assertExists(null);
        // Bullets become "\u2022", numbers stay; two leading spaces nest an item one level.
        assertEquals(2, nodes(hasText("\u2022", false, false)).size());
        node(hasText("1.", false, false)).assertExists(null);
        node(hasText("trois", false, false)).assertExists(null);
        performScrollTo(node(hasText("deux", false, false)));
        // The nested item starts further right than its parent item.
        assertTrue(nodes(hasText("deux", false, false)).get(0).getBoundsInRoot().getLeft() > nodes(hasText("un", false, false)).get(0).getBoundsInRoot().getLeft());
        node(hasText("une citation", false, false)).assertExists(null);
        // A table is kept as text in a code card labelled "texte".
        node(hasText("| a | b |\n|---|---|", false, false)).assertExists(null);
        node(hasText("texte", false, false)).assertExists(null);
        node(hasText("kotlin", false, false)).assertExists(null);

        // The second Copier node is used, and the clipboard must then hold only the kotlin block's
        // code.
        performClick(rule.onAllNodes(hasText("Copier", false, false), false).get(1));
        ClipboardManager clipboard = (ClipboardManager) rule.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("val x = 1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Picks through the attach sheet's entry: the picker's request is answered with the file's uri. */
    Intent pick(String entry, String name, byte[] bytes) throws Exception {
        // Writes the bytes to a cache file, and the view-model test's helper turns it into a
        // content uri.
        File f = new File(rule.getActivity().getCacheDir(), "camera/" + name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes);
        Uri uri = ChatViewModelTest.providerUri(rule.getActivity(), f);
        performClick(node(hasContentDescription("Joindre", false, false)));
        performClick(node(hasText(entry, false, false)));
        // Robolectric records the picker intent instead of launching it; answering it with
        // RESULT_OK and the uri hands the pick back to the screen.
        ShadowActivity activity = shadowOf(rule.getActivity());
        Intent request = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        return request;
    }

    /** Native graphics decode the picked photo. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void attachesThroughThePickersAndRemovesAChip() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        assertEquals("image/*", pick("Photos", "a.png", png.toByteArray()).getType());
        await(clickLabelled("Retirer la photo"));
        pick("Fichiers", "notes.txt", "des notes".getBytes());
        await(hasText("notes.txt", false, false));
        assertEquals(1, vm.pendingImages.size());
        assertEquals(1, vm.pendingDocs.size());
        // Removing the file chip clears the pending documents and leaves the photo in place.
        performClick(node(clickLabelled("Retirer le fichier")));
        awaitIdling(() -> vm.pendingDocs.isEmpty());
        assertTrue(nodes(hasText("notes.txt", false, false)).isEmpty());
        assertEquals(1, vm.pendingImages.size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCameraEntryTakesAPhotoIntoTheComposer() throws Exception {
        performClick(node(hasContentDescription("Joindre", false, false)));
        performClick(node(hasText("Appareil photo", false, false)));
        ShadowActivity activity = shadowOf(rule.getActivity());
        Intent request = activity.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        // The camera writes its picture where the request says.
        try (OutputStream out = rule.getActivity().getContentResolver().openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data; the picture is read from the output uri the request named.
        activity.receiveResult(request, Activity.RESULT_OK, null);
        await(clickLabelled("Retirer la photo"));
        assertEquals(1, vm.pendingImages.size());
    }

    @Test
    public void aFileThatCannotBeJoinedIsReportedUntilTheMessageIsSent() throws Exception {
        // Bytes containing zeros and 0xff are neither text, PDF nor image, so the file is refused
        // and reported.
        pick("Fichiers", "binaire.bin", new byte[] {0, 1, 2, 0, (byte) 0xff});
        await(text("\u00ab binaire.bin \u00bb n\u2019est ni un texte ni un PDF ni une image."));
        assertTrue(vm.pendingDocs.isEmpty());
        send("Bonjour");
        // Sending the next message clears the report.
        awaitGone(text("binaire.bin"));
    }

    @Test
    public void eachSendBringsItsReplyAboveTheComposer() {
        // Repeats over six sends, each checked only after its stream has ended.
        for (int i = 1; i <= 6; i++) {
            send("Message " + i);
            await(text("\u00ab Message " + i + " \u00bb"));
            awaitIdling(() -> !vm.isStreaming.getValue());
            float composerTop = field().fetchSemanticsNode("").getBoundsInRoot().getTop();
            // A reply scrolled out of the list is not placed, and its bounds read all zeros.
            assertTrue(assertIsDisplayed(node(text("\u00ab Message " + i + " \u00bb"))).fetchSemanticsNode("").getBoundsInRoot().getBottom() <= composerTop);
            // The scroll-to-bottom button stays hidden after every send.
            assertTrue(nodes(hasContentDescription("Aller en bas", false, false)).isEmpty());
        }
    }

    @Test
    public void theScrollToBottomButtonAppearsWhenScrolledUp() {
        // Thirty messages, alternating between user and assistant, are added straight to the view
        // model.
        for (int i = 0; i < 30; i++) {
            vm.messages.add(new ChatMessage(i, i % 2 == 0 ? "user" : "assistant", "Message " + i, List.of(), List.of(), "", List.of(), null));
        }
        await(hasText("Message 29", false, false));
        // Clickable nodes outside the scrollable list; the scroll button is found as the one node
        // this set gains.
        SemanticsMatcher outsideList = hasClickAction().and(hasAnyAncestor(hasScrollToIndexAction()).not());
        List<Integer> before = nodes(outsideList).stream().map(SemanticsNode::getId).collect(Collectors.toList());
        // After the list is scrolled to index 29, exactly one new clickable node appears outside
        // it.
        performScrollToIndex(node(hasScrollToIndexAction()), 29);
        awaitIdling(() -> nodes(outsideList).size() == before.size() + 1);
        SemanticsNode button = nodes(outsideList).stream().filter(n -> !before.contains(n.getId())).findFirst().get();
        // The button is matched by its semantics id, because it is identified only by being new.
        performClick(node(new SemanticsMatcher("node " + button.getId(), n -> n.getId() == button.getId())));
        // The click brings Message 29 back, and the extra node then disappears.
        await(hasText("Message 29", false, false));
        awaitIdling(() -> nodes(outsideList).size() == before.size());
    }
}
