/*
 * Compose calls this with a composer when the recorded scope is invalidated, and it renders the
 * stored block again, so block must be set first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 16 reruns MarkdownRenderer.renderCodeBlock for block when its restart scope is invalidated. */
public final class RecomposeScopeBlock implements Function2 {
    public final int kind;
    public CodeBlock block;

    public RecomposeScopeBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // changedFlags is only null-checked. The flag value 1 sets the force bit, so
        // renderCodeBlock runs its body instead of skipping.
        MarkdownRenderer.renderCodeBlock(this.block, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
