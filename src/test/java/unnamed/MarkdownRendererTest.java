/*
 * Tests the Markdown renderer in two ways. The inline pass is called on a plain string, and the
 * test checks the resulting text, its span ranges and its link annotations. The block renderer
 * runs inside a composition to show where the modifier it is given ends up.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The inline rules of MarkdownRenderer and the modifier it takes (a whole reply is rendered through the app in ChatScreenTest). */
@RunWith(RobolectricTestRunner.class)
public class MarkdownRendererTest {
    /**
     * Robolectric-backed compose rule that hosts the rendered reply in the modifier test.
     */
    @Rule
    public final ComposeContentTestRule rule = AndroidComposeTestRule_androidKt.createComposeRule();

    @Test
    public void inlineMarkupBecomesStylesAndLinks() {
        // ** and __ make bold, * and _ make italic, and the markers are dropped. Inline code gets
        // a space on each side. Only the https link becomes a link annotation; the ftp one stays
        // as literal text.
        AnnotatedString text = MarkdownRenderer.buildInlineText(
                "**gras** et __gras__, *ital* _ital_, `code`, [lien](https://example.org) et [x](ftp://y)", ThemeDefaults.darkColors);
        String plain = "gras et gras, ital ital,  code , lien et [x](ftp://y)";
        assertEquals(plain, text.getText());
        List<String> styled = new ArrayList<>();
        // Each span's range is cut out of the plain text, so the list shows which words were
        // styled and in what order.
        for (AnnotatedString.Range<SpanStyle> span : text.getSpanStyles()) {
            styled.add(plain.substring(span.getStart(), span.getEnd()));
        }
        assertEquals(Arrays.asList("gras", "gras", "ital", "ital", " code "), styled);
        List<AnnotatedString.Range<LinkAnnotation>> links = text.getLinkAnnotations(0, plain.length());
        assertEquals(1, links.size());
        assertEquals("https://example.org", ((LinkAnnotation.Url) links.get(0).getItem()).getUrl());
        assertEquals("lien", plain.substring(links.get(0).getStart(), links.get(0).getEnd()));
    }

    @Test
    public void theModifierPassedInDressesTheWholeReplyAlone() {
        // Renders a heading, a two-item list and a closing paragraph, with the test tag attached
        // through the modifier argument.
        rule.setContent((composer, changed) -> {
            MarkdownRenderer.renderMarkdown("# Titre\n\n- un\n- deux\n\nFin.", TestTagKt.testTag(Modifier.Companion, "reponse"), composer, 0);
            return Unit.INSTANCE;
        });
        // Exactly one tagged node holds the list item: the column, not the item rows inside it.
        rule.onNode(FiltersKt.hasTestTag("reponse").and(FiltersKt.hasAnyDescendant(FiltersKt.hasText("deux", false, false))), true)
                .assertExists(null);
    }
}
