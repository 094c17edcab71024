package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 2: "Plus tard": a haptic tick, then the update dialog closes. */
public final class PairLambda implements Function0 {
    public final int kind;
    public ActionHost first;
    public ChatViewModel second;

    public PairLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.first.performHapticFeedback(4);
        this.second.hasUpdate.setValue(false);
        return Unit.INSTANCE;
    }
}
