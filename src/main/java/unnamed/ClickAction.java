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
 * Kind 9 is a code block's "Copier" button: it launches, in the remembered scope, a suspend body
 * that puts the block's code on the clipboard.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public CoroutineScope coroutineScope;
    public Clipboard clipboard;
    public CodeBlock codeBlock;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ClipEntry entry = new ClipEntry(ClipData.newPlainText(this.codeBlock.language, this.codeBlock.code));
        Clipboard clipboard = this.clipboard;
        // setClipEntry is the body's last call, so its result (a value or the suspension marker)
        // is the body's result and it resumes the continuation itself.
        Function2 body = (scope, continuation) -> clipboard.setClipEntry(entry, (Continuation) continuation);
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
        return Unit.INSTANCE;
    }
}
