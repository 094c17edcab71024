package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Compose animation-core's Transition.DeferredAnimation.DeferredAnimationData: the
 * animated value of one deferred animation. updateAnimationStates(playTime, targetState, velocity)
 * retargets the animation when the state's target value changes and moves the value to the play time.
 */
public final class DeferredAnimationData implements State {
    public TransitionAnimationState animationState;
    public Function1 transitionSpec;
    public Function1 targetValueByState;
    public SharedAnimationHolder holder;

    public void updateAnimationStates(long playTimeNanos, Object targetState, AnimationVector velocity) {
        TransitionAnimationState state = animationState;
        Object target = targetValueByState.invoke(targetState);
        if (!Intrinsics.areEqual(target, state.targetValue.getValue())) {
            Object initial = state.transition.getCurrentState();
            Transition.Segment segment = new Transition.Segment() {
                public Object getInitialState() { return initial; }
                public Object getTargetState() { return targetState; }
            };
            state.targetValue.setValue(target);
            state.animationSpec.setValue(transitionSpec.invoke(segment));
            TargetBasedAnimation animation = new TargetBasedAnimation((FiniteAnimationSpec) state.animationSpec.getValue(), state.typeConverter, state.value.getValue(), target, velocity);
            state.animation.setValue(animation);
            state.durationNanos.setLongValue(animation.getDurationNanos());
            state.isFinished.setValue(Boolean.FALSE);
        }
        TargetBasedAnimation animation = state.getAnimation();
        state.value.setValue(animation.getValueFromNanos(playTimeNanos));
        state.isFinished.setValue(animation.isFinishedFromNanos(playTimeNanos));
    }

    /**
     * The value comes straight from the stored state with no refresh first, unlike Compose, whose
     * getter updates the animation states from the transition's current segment before it returns.
     */
    @Override
    public Object getValue() {
        return animationState.value.getValue();
    }
}
