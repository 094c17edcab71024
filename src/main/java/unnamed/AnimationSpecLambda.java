package unnamed;

public final class AnimationSpecLambda extends ArityLambda implements SingleArgFunction {
    public final int mode;
    public final ContentTransitionScope animationState;
    public final long initialValue;

    public AnimationSpecLambda(ContentTransitionScope animationState, long initialValue, int mode) {
        super(1);
        this.mode = mode;
        this.animationState = animationState;
        this.initialValue = initialValue;
    }

    /**
     * Mode 0 takes a transition segment and returns an animation spec. Any other mode takes a
     * state and returns its boxed packed size.
     */
    @Override
    public final Object invoke(Object context) {
        long coerceIn;
        int mode = this.mode;
        long fallback = this.initialValue;
        ContentTransitionScope state = this.animationState;
        switch (mode) {
            case 0: {
                TransitionSegment segment = (TransitionSegment) context;
                // The start size is the live measured size only when the segment starts at the
                // current state. Otherwise it is that state's recorded target.
                if (CommonUtils.areEqual(segment.getInitialState(), state.transition.getCurrentState())) {
                    long measured = state.measuredSize;
                    // An unspecified measured size falls back to the initial value
                    if (PackedSize.isEqual(measured, -9223372034707292160L)) {
                        measured = fallback;
                    }
                    coerceIn = measured;
                } else {
                    ValueState startTargetResult = (ValueState) state.transition.targetSizes.get(segment.getInitialState());
                    // States with no recorded target size count as 0, and so do end states below.
                    coerceIn = startTargetResult != null ? ((PackedSize) startTargetResult.getValue()).packedValue : 0L;
                }
                ValueState endTargetResult = (ValueState) state.transition.targetSizes.get(segment.getTargetState());
                long endTarget = endTargetResult != null ? ((PackedSize) endTargetResult.getValue()).packedValue : 0L;
                SizeTransformSpec springAtPx = (SizeTransformSpec) state.sizeTransform.getValue();
                if (springAtPx != null) {
                    // The size transform's factory may return null to decline, which falls through
                    // to the default spring.
                    FiniteSpec spring = (FiniteSpec) springAtPx.specFactory.invoke(PackedSize.box(coerceIn), PackedSize.box(endTarget));
                    if (spring != null) {
                        return spring;
                    }
                }
                // Used when no size transform is set or its factory returned null.
                return CommonUtils.spring(0.0f, 400.0f, null, 5);
            }
            default: {
                // The current state uses the measured size unless it is unspecified. Other states
                // use their recorded target, and the initial value if none is recorded.
                if (CommonUtils.areEqual(context, state.transition.getCurrentState())) {
                    long measured = state.measuredSize;
                    fallback = PackedSize.isEqual(measured, -9223372034707292160L) ? fallback : measured;
                } else {
                    ValueState targetResult = (ValueState) state.transition.targetSizes.get(context);
                    if (targetResult != null) {
                        fallback = ((PackedSize) targetResult.getValue()).packedValue;
                    }
                }
                return PackedSize.box(fallback);
            }
        }
    }
}
