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
 * animated value of one deferred animation. a(playTime, targetState, velocity) retargets the
 * animation when the state's target value changes and moves the value to the play time.
 */
public final class pj1 implements State {
    public tj1 d;
    public Function1 e;
    public Function1 f;
    public SharedAnimationHolder g;

    public void a(long playTimeNanos, Object targetState, AnimationVector velocity) {
        tj1 state = d;
        Object target = f.invoke(targetState);
        if (!Intrinsics.areEqual(target, state.e.getValue())) {
            Object initial = state.p.c();
            Transition.Segment segment = new Transition.Segment() {
                public Object getInitialState() { return initial; }
                public Object getTargetState() { return targetState; }
            };
            state.e.setValue(target);
            state.f.setValue(e.invoke(segment));
            TargetBasedAnimation animation = new TargetBasedAnimation((FiniteAnimationSpec) state.f.getValue(), state.d, state.k.getValue(), target, velocity);
            state.g.setValue(animation);
            state.m.setLongValue(animation.getDurationNanos());
            state.h.setValue(Boolean.FALSE);
        }
        TargetBasedAnimation animation = state.a();
        state.k.setValue(animation.getValueFromNanos(playTimeNanos));
        state.h.setValue(animation.isFinishedFromNanos(playTimeNanos));
    }

    @Override
    public Object getValue() {
        return d.k.getValue();
    }
}
