package unnamed;

import android.content.ClipData;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.Clipboard;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 9 is a code block's "Copier" button: invoke() launches, in the remembered scope, the
 * suspend body invoke(scope, continuation), which puts the block's code on the clipboard.
 */
public final class ClickAction implements Function0, Function2 {
    public final int kind;
    public CoroutineScope clipboardState;
    public Clipboard opener;
    public CodeBlock codeBlock;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.clipboardState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // setClipEntry is the body's last call, so its result (a value or the suspension marker)
        // is the body's result and it resumes the continuation itself.
        ClipEntry entry = new ClipEntry(ClipData.newPlainText(this.codeBlock.language, this.codeBlock.code));
        return this.opener.setClipEntry(entry, (Continuation) continuation);
    }
}
