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
    public vj1 transition;
    public TwoWayConverter builder;
    public MutableState valueRef;

    /**
     * The animation is built once, stored in valueRef and added to transition.j. Later calls only
     * swap in the new spec and mapping before advancing.
     */
    public final pj1 getOrCreate(Function1 transitionSpec, Object targetState, AnimationVector velocity, Function1 targetValueByState) {
        vj1 transition = this.transition;
        MutableState valueRef = this.valueRef;
        pj1 current = (pj1)valueRef.getValue();
        pj1 animation = current;
        if(current == null) {
            Object initialValue = targetValueByState.invoke(transition.c());
            TwoWayConverter converter = this.builder;
            Object currentValue = targetValueByState.invoke(transition.c());
            AnimationVector initialVector = (AnimationVector)converter.getConvertToVector().invoke(currentValue);
            initialVector.reset$animation_core();
            converter = this.builder;
            tj1 animationState = new tj1();
            animationState.p = transition;
            animationState.d = converter;
            MutableState targetRef = animationState.e = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
            animationState.f = SnapshotStateKt.mutableStateOf(ModifierExt.springSpec(0.0F, 0.0F, null, 7), SnapshotStateKt.structuralEqualityPolicy());
            FiniteAnimationSpec spec = animationState.b();
            Object targetValue = targetRef.getValue();
            animationState.g = SnapshotStateKt.mutableStateOf(new TargetBasedAnimation(spec, converter, initialValue, targetValue, initialVector), SnapshotStateKt.structuralEqualityPolicy());
            animationState.h = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            animationState.i = PrimitiveSnapshotStateKt.mutableFloatStateOf(-1.0F);
            animationState.k = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
            animationState.l = initialVector;
            long duration = animationState.a().getDurationNanos();
            animationState.m = SnapshotLongStateKt.mutableLongStateOf(duration);
            // With a threshold, every vector component is set to it and converted back. Example:
            // threshold 0.5 on two components gives (0.5, 0.5). Without a threshold, null is used.
            Float threshold = (Float)VisibilityThresholdsKt.getVisibilityThresholdMap().get(converter);
            Object thresholdValue = null;
            if(threshold != null) {
                float thresholdAmount = threshold.floatValue();
                AnimationVector thresholdVector = (AnimationVector)converter.getConvertToVector().invoke(initialValue);
                int size = thresholdVector.getSize$animation_core();

                for(int index = 0; index < size; ++index) {
                    thresholdVector.set$animation_core(index, thresholdAmount);
                }

                thresholdValue = animationState.d.getConvertFromVector().invoke(thresholdVector);
            }

            animationState.o = ModifierExt.springSpec(0.0F, 0.0F, thresholdValue, 3);
            VarHandle.storeStoreFence();
            current = new pj1();
            current.g = this;
            current.d = animationState;
            current.e = transitionSpec;
            current.f = targetValueByState;
            // Orders the field writes before the object is published through valueRef.
            VarHandle.storeStoreFence();
            valueRef.setValue(current);
            transition.j.add(animationState);
            animation = current;
        }

        // Runs on every call, so the latest spec and mapping reach a() together with the current
        // play time.
        animation.f = targetValueByState;
        animation.e = transitionSpec;
        long playTime = transition.f();
        animation.a(playTime, targetState, velocity);
        return animation;
    }
}
