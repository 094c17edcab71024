/*
 * Holds ChatBubble's arguments so that the runtime can call it again, with the composer it is
 * given, when its scope is invalidated.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatContentKt.ChatBubble: composes it again with the captured arguments. */
public final class IconLabelRestart implements Function2 {
    public final int kind;
    public ImageVector icon;
    public String label;
    public Function0 onClick;

    public IconLabelRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The flags carry only the force bit, so ChatBubble runs its body rather than skipping,
        // whatever its inputs.
        ChatContentKt.ChatBubble(this.icon, this.label, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
