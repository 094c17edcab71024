package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

/**
 * Stand-in for Compose animation-core's Transition.TransitionAnimationState (built field by field
 * in SharedAnimationHolder), under the library's names: its transition, type converter, target value,
 * animation spec, animation, finished flag, reset snap value, current value, velocity vector,
 * duration, and the interruption spec (a spring with the type's visibility threshold).
 */
public final class TransitionAnimationState {
    public RunningTransition transition;
    public TwoWayConverter typeConverter;
    public MutableState targetValue, animationSpec, animation, isFinished, value;
    public MutableFloatState resetSnapValue;
    public AnimationVector velocityVector;
    public MutableLongState durationNanos;
    public Object interruptionSpec;

    public FiniteAnimationSpec getAnimationSpec() {
        return (FiniteAnimationSpec) animationSpec.getValue();
    }

    public TargetBasedAnimation getAnimation() {
        return (TargetBasedAnimation) animation.getValue();
    }
}
