package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class BooleanStateHolder implements Function0 {
    public State $booleanState;

    public final Object invoke() {
        // The cast throws if the state holds a non-Boolean value.
        return (Boolean) this.$booleanState.getValue();
    }
}
