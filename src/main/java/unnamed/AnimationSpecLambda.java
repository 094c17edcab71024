/*
 * Produces, for a content-size animation, either the animation spec for a transition segment (mode
 * 0) or the size of one transition state (any other mode), reading sizes from the shared
 * ContentTransitionScope. Both modes find a state's size the same way. For the transition's
 * current state they use the scope's measured size. For any other state they use the entry
 * recorded in the transition's targetSizes map.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationSpecLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 returns an animation spec, and every other value returns a
     * boxed size.
     */
    public final int mode;
    public final ContentTransitionScope animationState;
    /**
     * Used when the measured size is unspecified, and in the non-zero mode also when a state has
     * no recorded target size.
     */
    public final long initialValue;

    public AnimationSpecLambda(ContentTransitionScope animationState, long initialValue, int mode) {
        super(1);
        this.mode = mode;
        this.animationState = animationState;
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke(Object context) {
        long startSize;
        int mode = this.mode;
        long fallback = this.initialValue;
        ContentTransitionScope state = this.animationState;
        switch (mode) {
            case 0: {
                Transition.Segment segment = (Transition.Segment) context;
                if (Intrinsics.areEqual(segment.getInitialState(), state.transition.getCurrentState())) {
                    long measured = state.measuredSize;
                    // An unspecified measured size falls back to the initial value
                    if (PackedSize.areEqual(measured, -9223372034707292160L)) {
                        measured = fallback;
                    }
                    startSize = measured;
                } else {
                    State startTargetResult = (State) state.transition.targetSizes.get(segment.getInitialState());
                    // A start state with no recorded target size starts from 0, whereas the other
                    // mode falls back to initialValue.
                    startSize = startTargetResult != null ? IntSizes.value(startTargetResult.getValue()) : 0L;
                }
                State endTargetResult = (State) state.transition.targetSizes.get(segment.getTargetState());
                // A missing end entry likewise gives 0, so the transform below may see a zero size
                // at either end.
                long endTarget = endTargetResult != null ? IntSizes.value(endTargetResult.getValue()) : 0L;
                SizeTransformSpec sizeTransform = (SizeTransformSpec) state.sizeTransform.getValue();
                if (sizeTransform != null) {
                    // The size transform may decline by returning null, which leads to the default
                    // spring below.
                    FiniteAnimationSpec spring = (FiniteAnimationSpec) sizeTransform.specFactory.invoke(IntSizes.of(startSize), IntSizes.of(endTarget));
                    if (spring != null) {
                        return spring;
                    }
                }
                // Default spring with medium-low stiffness, used when no size transform is set or
                // when it gives no spec.
                return ModifierExt.springSpec(0.0f, Spring.StiffnessMediumLow, null, 5);
            }
            default: {
                // Here context is a state, not a segment. For example, a state that is neither
                // current nor in targetSizes returns initialValue unchanged.
                if (Intrinsics.areEqual(context, state.transition.getCurrentState())) {
                    long measured = state.measuredSize;
                    fallback = PackedSize.areEqual(measured, -9223372034707292160L) ? fallback : measured;
                } else {
                    State targetResult = (State) state.transition.targetSizes.get(context);
                    if (targetResult != null) {
                        fallback = IntSizes.value(targetResult.getValue());
                    }
                }
                return IntSizes.of(fallback);
            }
        }
    }
}
