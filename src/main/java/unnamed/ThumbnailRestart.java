/*
 * Holds a thumbnail's file, size and modifier so the runtime can draw the same attachment again.
 * There is no constructor argument, so the three fields are assigned after creation and before
 * invoke.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.io.File;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatContentKt.AttachmentThumbnail: composes it again with the captured arguments. */
public final class ThumbnailRestart implements Function2 {
    public File file;
    public float size;
    public Modifier modifier;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Whatever flags arrive, the thumbnail receives updateChangedFlags(1).
        ChatContentKt.AttachmentThumbnail(this.file, this.size, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
