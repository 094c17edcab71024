package unnamed;

import androidx.compose.runtime.State;

/** Stand-in for the animation-value reader AlignmentOffsetAction calls: the float held by a Compose State. */
public final class AnimationValues {
    public static float floatValue(State state) {
        return ((Number) state.getValue()).floatValue();
    }
}
