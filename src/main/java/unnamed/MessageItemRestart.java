/*
 * Keeps every argument of one MessageItem call so the composer can run that item again on its own;
 * each field matches the parameter of the same name.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.io.File;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatContentKt.MessageItem: composes it again with the captured arguments. */
public final class MessageItemRestart implements Function2 {
    public ChatMessage message;
    public File imagesDir;
    public boolean showThinking;
    public boolean streaming;
    public boolean selected;
    /**
     * MessageListContent.item fills the four callbacks with its kinds 4, 7, 6 and 5, in field
     * order.
     */
    public Function0 onClick;
    public Function0 onRetry;
    public Function0 onAction;
    public Function0 onLongClick;
    public Modifier modifier;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed value is only null-checked; updateChangedFlags(1) is passed in its
        // place.
        ChatContentKt.MessageItem(this.message, this.imagesDir, this.showThinking, this.streaming, this.selected, this.onClick, this.onRetry, this.onAction, this.onLongClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
