package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 6: closes the update dialog of the target view model (the scrim tap). */
public final class TargetLambda implements Function0 {
    public final int kind;
    public ChatViewModel target;

    public TargetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.target.hasUpdate.setValue(false);
        return Unit.INSTANCE;
    }
}
