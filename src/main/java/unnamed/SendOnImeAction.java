/*
 * The action scope passed to invoke is ignored and onSend runs, so onSend must be set before the
 * keyboard can trigger it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The keyboard's Send action sends. */
public final class SendOnImeAction implements Function1 {
    public final int kind;
    public Function0 onSend;

    public SendOnImeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        this.onSend.invoke();
        return Unit.INSTANCE;
    }
}
