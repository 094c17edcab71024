/*
 * Hands onChange a copy of the current settings in which the accent index is replaced by index.
 */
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
        // state is read at call time, so the copy starts from whatever Settings was last stored
        // there.
        Settings current = this.state;
        switch (this.kind) {
            default:
                // Every kind lands here, and all other fields are passed through unchanged.
                this.onChange.invoke(current.copy(current.name, current.instructions, current.style, current.language, current.creativity, current.showReasoning, current.theme, this.index, current.textSize, current.aurora, current.enterSends, current.checkUpdates));
                return Unit.INSTANCE;
        }
    }
}
