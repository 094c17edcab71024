/*
 * Keeps the text and modifier of one markdown rendering, so that the Compose runtime can call back
 * with a composer and have the same text drawn again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 13 reruns MarkdownRenderer.renderMarkdown for markdown when its restart scope is invalidated. */
public final class ShapeBlock implements Function2 {
    public final int kind;
    public String markdown;
    public Modifier modifier;

    public ShapeBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // Whatever flags arrive, the renderer receives updateChangedFlags(1), so only bit 0 is
        // set.
        MarkdownRenderer.renderMarkdown(this.markdown, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
