package unnamed;

import java.lang.invoke.VarHandle;

public final class SharedAnimationHolder {
    public vj1 transition;
    public w90 builder;
    public yv0 valueRef;

    /**
     * The animation is built once, stored in valueRef and added to transition.j. Later calls only
     * swap in the new spec and mapping before advancing.
     */
    public final pj1 getOrCreate(v30 transitionSpec, Object targetState, z9 velocity, v30 targetValueByState) {
        vj1 transition = this.transition;
        yv0 valueRef = this.valueRef;
        pj1 current = (pj1)valueRef.getValue();
        pj1 animation = current;
        if(current == null) {
            Object initialValue = targetValueByState.i(transition.c());
            w90 converter = this.builder;
            Object currentValue = targetValueByState.i(transition.c());
            z9 initialVector = (z9)((v30)converter.d).i(currentValue);
            initialVector.d();
            converter = this.builder;
            tj1 animationState = new tj1();
            animationState.p = transition;
            animationState.d = converter;
            yv0 targetRef = animationState.e = mu.G(initialValue);
            animationState.f = mu.G(mb0.I(0.0F, 0.0F, null, 7));
            d00 spec = animationState.b();
            Object targetValue = targetRef.getValue();
            animationState.g = mu.G(new we1(spec, converter, initialValue, targetValue, initialVector));
            animationState.h = mu.G(Boolean.TRUE);
            animationState.i = new uv0(-1.0F);
            animationState.k = mu.G(initialValue);
            animationState.l = initialVector;
            long duration = animationState.a().c();
            animationState.m = new wv0(duration);
            // With a threshold, every vector component is set to it and converted back. Example:
            // threshold 0.5 on two components gives (0.5, 0.5). Without a threshold, null is used.
            Float threshold = (Float)gn1.a.get(converter);
            Object thresholdValue = null;
            if(threshold != null) {
                float thresholdAmount = threshold.floatValue();
                z9 thresholdVector = (z9)((v30)converter.d).i(initialValue);
                int size = thresholdVector.b();

                for(int index = 0; index < size; ++index) {
                    thresholdVector.e(thresholdAmount, index);
                }

                thresholdValue = ((v30)animationState.d.e).i(thresholdVector);
            }

            animationState.o = mb0.I(0.0F, 0.0F, thresholdValue, 3);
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
