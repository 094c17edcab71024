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
 * in SharedAnimationHolder): p transition, d converter, e target value, f spec, g animation,
 * h finished, i reset snap value, k current value, l velocity, m duration, o the spec used once
 * the value settles.
 */
public final class tj1 {
    public vj1 p;
    public TwoWayConverter d;
    public MutableState e, f, g, h, k;
    public MutableFloatState i;
    public AnimationVector l;
    public MutableLongState m;
    public Object o;

    public FiniteAnimationSpec b() {
        return (FiniteAnimationSpec) f.getValue();
    }

    public TargetBasedAnimation a() {
        return (TargetBasedAnimation) g.getValue();
    }
}
