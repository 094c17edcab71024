package unnamed;

import androidx.compose.runtime.State;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose animation's AnimatedContentTransitionScopeImpl (internal): the parts that
 * AnimationSpecLambda reads. targetSizes maps each content state to a State of its boxed IntSize.
 */
public final class ContentTransitionScope {
    public final Sizes transition = new Sizes();
    public long measuredSize = 0x8000000080000000L;
    public State sizeTransform;

    public static final class Sizes {
        public Object currentState;
        public final Map targetSizes = new HashMap();

        public Object getCurrentState() {
            return currentState;
        }
    }
}
