package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 1: picks the accent colour at index. */
public final class IndexedCallback implements Function0 {
    public final int kind;
    public Function1 onChange;
    public Settings state;
    public int index;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Settings s = this.state;
        switch (this.kind) {
            default:
                this.onChange.invoke(s.copy(s.name, s.instructions, s.style, s.language, s.creativity, s.showReasoning, s.theme, this.index, s.textSize, s.aurora, s.enterSends, s.checkUpdates));
                return Unit.INSTANCE;
        }
    }
}
