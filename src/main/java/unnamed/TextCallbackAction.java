package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands its text to the callback: 0 a suggestion chip, 1 a photo's remove badge, 2 a file's remove button. */
public final class TextCallbackAction implements Function0 {
    public final int kind;
    public Function1 callback;
    public String text;

    public TextCallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.text);
        return Unit.INSTANCE;
    }
}
