package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The send button is dimmed while there is nothing to send and nothing streaming. */
public final class SendButtonAlpha implements Function1 {
    public final int kind;
    public boolean streaming;
    public boolean canSend;

    public SendButtonAlpha(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        ((GraphicsLayerScope) receiver).setAlpha(this.streaming || this.canSend ? 1.0F : 0.5F);
        return Unit.INSTANCE;
    }
}
