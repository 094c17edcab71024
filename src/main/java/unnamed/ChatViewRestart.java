package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatContentKt.ChatScreen: composes it again with the captured arguments. */
public final class ChatViewRestart implements Function2 {
    public final int kind;
    public ChatViewModel viewModel;

    public ChatViewRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ChatContentKt.ChatScreen(this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
