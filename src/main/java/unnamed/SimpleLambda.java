package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 18: does nothing, so a tap on the card does not reach the scrim behind it. */
public final class SimpleLambda implements Function0 {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
