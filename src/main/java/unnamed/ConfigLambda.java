package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 7: the update warning is a polite live region, announced when it appears. */
public final class ConfigLambda implements Function1 {
    public final int kind;

    public ConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsOps.politeLiveRegion((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }
}
