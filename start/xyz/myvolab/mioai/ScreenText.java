/*
 * Gathers, in pre-order, the text, editable text and content descriptions of the Compose semantics
 * tree under an activity's window. The lookup descends the view hierarchy depth-first from the
 * decor view to the first ViewRootForTest. If there is none, the list is empty. The unmerged tree
 * is used, so each composable's texts appear on their own rather than merged into a parent.
 */
package xyz.myvolab.mioai;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

/** What the screen shows: the texts of the activity's Compose semantics tree, in tree order. */
public final class ScreenText {
    private ScreenText() {
    }

    public static List<String> of(Activity activity) {
        List<String> out = new ArrayList<>();
        ViewRootForTest root = find(activity.getWindow().getDecorView());
        if (root != null) {
            // The unmerged root keeps a button's label separate from the button itself.
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString text : texts) {
                out.add(text.getText());
            }
        }
        AnnotatedString edit = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null) {
            // Editable text is wrapped in brackets and descriptions in parentheses, so a field
            // holding abc gives [abc], and the two cannot be taken for plain text.
            out.add("[" + edit.getText() + "]");
        }
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) {
            for (String description : descriptions) {
                out.add("(" + description + ")");
            }
        }
        // Children come after the node's own entries, so the output follows tree order from top to
        // bottom.
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
