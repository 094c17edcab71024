/*
 * Creates one animation tied to a running transition on first use, then keeps driving it. The
 * first getOrCreate builds a TransitionAnimationState from the transition's current state, wraps
 * it in DeferredAnimationData, stores it in valueRef and registers the state in
 * transition.animations. Later calls find it in valueRef and only update it. transition,
 * typeConverter and valueRef must be set before getOrCreate, and callers that share valueRef share
 * the animation.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VisibilityThresholdsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import java.lang.invoke.VarHandle;

public final class SharedAnimationHolder {
    public RunningTransition transition;
    public TwoWayConverter typeConverter;
    public MutableState valueRef;

    /**
     * The animation is built once, stored in valueRef and added to transition.animations. Later calls only
     * swap in the new spec and mapping before advancing.
     */
    public final DeferredAnimationData getOrCreate(Function1 transitionSpec, Object targetState, AnimationVector velocity, Function1 targetValueByState) {
        RunningTransition transition = this.transition;
        MutableState valueRef = this.valueRef;
        // A null valueRef is the only trigger for construction. Any stored value is reused as it
        // is.
        DeferredAnimationData current = (DeferredAnimationData)valueRef.getValue();
        DeferredAnimationData animation = current;
        if(current == null) {
            Object initialValue = targetValueByState.invoke(transition.getCurrentState());
            TwoWayConverter converter = this.typeConverter;
            // targetValueByState runs twice on the same current state. initialValue seeds the
            // target, the value and the animation start, while currentValue is only converted into
            // a vector.
            Object currentValue = targetValueByState.invoke(transition.getCurrentState());
            AnimationVector initialVector = (AnimationVector)converter.getConvertToVector().invoke(currentValue);
            // The vector is reset before becoming both the animation's initial velocity and
            // velocityVector.
            initialVector.reset$animation_core();
            converter = this.typeConverter;
            TransitionAnimationState animationState = new TransitionAnimationState();
            animationState.transition = transition;
            animationState.typeConverter = converter;
            MutableState targetRef = animationState.targetValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
            // The starting spec is a spring from ModifierExt.springSpec, which getAnimationSpec
            // reads back on the next line to build the animation.
            animationState.animationSpec = SnapshotStateKt.mutableStateOf(ModifierExt.springSpec(0.0F, 0.0F, null, 7), SnapshotStateKt.structuralEqualityPolicy());
            FiniteAnimationSpec spec = animationState.getAnimationSpec();
            Object targetValue = targetRef.getValue();
            // Start and target are both initialValue, so this first animation has no distance to
            // cover until updateAnimationStates sets a new target.
            animationState.animation = SnapshotStateKt.mutableStateOf(new TargetBasedAnimation(spec, converter, initialValue, targetValue, initialVector), SnapshotStateKt.structuralEqualityPolicy());
            animationState.isFinished = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            animationState.resetSnapValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(-1.0F);
            animationState.value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
            animationState.velocityVector = initialVector;
            // durationNanos is read from this first animation and kept in its own long state.
            long duration = animationState.getAnimation().getDurationNanos();
            animationState.durationNanos = SnapshotLongStateKt.mutableLongStateOf(duration);
            // Only converters present in the visibility-threshold map get a threshold. For the
            // rest, thresholdValue stays null in the interruption spring.
            Float threshold = (Float)VisibilityThresholdsKt.getVisibilityThresholdMap().get(converter);
            Object thresholdValue = null;
            if(threshold != null) {
                float thresholdAmount = threshold.floatValue();
                AnimationVector thresholdVector = (AnimationVector)converter.getConvertToVector().invoke(initialValue);
                int size = thresholdVector.getSize$animation_core();

                // Example: a two-dimensional converter with threshold 0.5 yields the vector (0.5,
                // 0.5), which is then converted back into the value type.
                for(int index = 0; index < size; ++index) {
                    thresholdVector.set$animation_core(index, thresholdAmount);
                }

                thresholdValue = animationState.typeConverter.getConvertFromVector().invoke(thresholdVector);
            }

            animationState.interruptionSpec = ModifierExt.springSpec(0.0F, 0.0F, thresholdValue, 3);
            VarHandle.storeStoreFence();
            current = new DeferredAnimationData();
            current.holder = this;
            current.animationState = animationState;
            current.transitionSpec = transitionSpec;
            current.targetValueByState = targetValueByState;
            VarHandle.storeStoreFence();
            valueRef.setValue(current);
            // The state is added only on the creation path, so repeated calls do not register it
            // again.
            transition.animations.add(animationState);
            animation = current;
        }

        // Runs on every call, so the latest spec and mapping reach updateAnimationStates() together with the current
        // play time.
        animation.targetValueByState = targetValueByState;
        animation.transitionSpec = transitionSpec;
        // Play time is read fresh on each call, so the update lands at the transition's current
        // position.
        long playTime = transition.getPlayTimeNanos();
        animation.updateAnimationStates(playTime, targetState, velocity);
        return animation;
    }
}
