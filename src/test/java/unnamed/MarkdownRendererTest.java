package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reply with each Markdown construct, rendered by MarkdownRenderer.renderMarkdown. */
@RunWith(RobolectricTestRunner.class)
public class MarkdownRendererTest {
    @Rule
    public final ComposeContentTestRule rule = AndroidComposeTestRule_androidKt.createComposeRule();

    private SemanticsNodeInteraction text(String text) {
        return FindersKt.onNodeWithText(rule, text, false, false, true).assertExists(null);
    }

    private float left(String text) {
        return text(text).fetchSemanticsNode(null).getBoundsInRoot().getLeft();
    }

    @Test
    public void rendersEachConstructAndCopiesTheCode() {
        String reply = "# Titre\n"
                + "Du **gras**, de l'*italique*, du `code`.\n\n"
                + "- un\n  - deux\n1. trois\n"
                + "> une citation\n\n---\n"
                + "| a | b |\n|---|---|\n"
                + "```kotlin\nval x = 1\n```\n";
        rule.setContent((composer, changed) -> {
            MarkdownRenderer.renderMarkdown(reply, null, composer, 0);
            return Unit.INSTANCE;
        });

        text("Titre");
        // Inline markers are dropped; inline code is padded with one space each side.
        text("Du gras, de l'italique, du  code .");
        // Bullets become "•", numbers stay; two leading spaces nest an item one level.
        assertEquals(2, FindersKt.onAllNodesWithText(rule, "\u2022", false, false, true).fetchSemanticsNodes(true, null).size());
        text("1.");
        text("trois");
        assertTrue(left("deux") > left("un"));
        text("une citation");
        // A table is kept as text in a code card labelled "texte".
        text("| a | b |\n|---|---|");
        text("texte");
        text("kotlin");
        text("val x = 1");

        ActionsKt.performClick(FindersKt.onAllNodesWithText(rule, "Copier", false, false, false).get(1));
        rule.waitForIdle();
        ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("val x = 1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void inlineMarkupBecomesStylesAndLinks() {
        AnnotatedString text = MarkdownRenderer.buildInlineText(
                "**gras** et __gras__, *ital* _ital_, `code`, [lien](https://example.org) et [x](ftp://y)", ThemeDefaults.lightColors);
        String plain = "gras et gras, ital ital,  code , lien et [x](ftp://y)";
        assertEquals(plain, text.getText());
        List<String> styled = new ArrayList<>();
        for (AnnotatedString.Range<SpanStyle> span : text.getSpanStyles()) {
            styled.add(plain.substring(span.getStart(), span.getEnd()));
        }
        assertEquals(Arrays.asList("gras", "gras", "ital", "ital", " code "), styled);
        List<AnnotatedString.Range<LinkAnnotation>> links = text.getLinkAnnotations(0, plain.length());
        assertEquals(1, links.size());
        assertEquals("https://example.org", ((LinkAnnotation.Url) links.get(0).getItem()).getUrl());
        assertEquals("lien", plain.substring(links.get(0).getStart(), links.get(0).getEnd()));
    }
}
