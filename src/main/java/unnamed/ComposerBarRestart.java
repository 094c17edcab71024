package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatContentKt.ComposerBar: composes it again with the captured arguments. */
public final class ComposerBarRestart implements Function2 {
    public BackdropState backdrop;
    public TextFieldValue composerState;
    public Function1 onDraftChange;
    public boolean streaming;
    public boolean canSend;
    public Function0 onSend;
    public Function0 onStop;
    public List pendingImages;
    public File imagesDir;
    public List pendingFiles;
    public String warning;
    public Function0 onAttach;
    public boolean enterSends;
    public Function1 onRemoveImage;
    public Function1 onRemoveFile;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ChatContentKt.ComposerBar(this.backdrop, this.composerState, this.onDraftChange, this.streaming, this.canSend, this.onSend, this.onStop, this.pendingImages, this.imagesDir, this.pendingFiles, this.warning,
                this.onAttach, this.enterSends, this.onRemoveImage, this.onRemoveFile, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
