/*
 * Reads streaming at tap time and runs exactly one of onStop or onSend. The callback chosen must
 * already be set, or the call throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The send/stop button: stop while streaming, otherwise send. */
public final class SendClick implements Function0 {
    public final int kind;
    public boolean streaming;
    public Function0 onStop;
    public Function0 onSend;

    public SendClick(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.streaming) {
            this.onStop.invoke();
        } else {
            this.onSend.invoke();
        }
        return Unit.INSTANCE;
    }
}
