package unnamed;

/**
 * Maps a transition phase to a packed size or offset. Kind 0 gives a size, kind 1 a slide offset,
 * and any other kind an alignment offset.
 */
public final class ScrollAnchorAction extends LambdaBase implements Callback1 {

    public final int kind;
    public final TransitionNode anchors;
    public final long offset;

    public ScrollAnchorAction(TransitionNode anchors, long offset, int kind) {
        super(1);
        this.kind = kind;
        this.anchors = anchors;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object target) {
        int kind = this.kind;
        long value = this.offset;
        long result = 0L;
        Object boxed = null;
        TransitionNode anchors = this.anchors;
        switch (kind) {
            case 0: {
                int ordinal = ((TransitionPhase) target).ordinal();
                // Phase 0 applies the enter resize and phase 2 the exit resize. Phase 1 keeps the
                // stored value unchanged. Any other phase calls Errors.noBranch and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noBranch();
                            return boxed;
                        }
                        ResizeSpec resize = anchors.exit.data.resize;
                        if (resize != null) {
                            Callback1 sizeFn = resize.sizeFn;
                            // Without a resize or a size function, the stored value passes through
                            // unchanged.
                            if (sizeFn != null) {
                                value = ((PackedSize) sizeFn.invoke(PackedSize.box(value))).value;
                            }
                        }
                    }
                } else {
                    ResizeSpec resize = anchors.enter.data.resize;
                    if (resize != null) {
                        Callback1 sizeFn = resize.sizeFn;
                        if (sizeFn != null) {
                            value = ((PackedSize) sizeFn.invoke(PackedSize.box(value))).value;
                        }
                    }
                }
                boxed = PackedSize.box(value);
                return boxed;
            }
            case 1: {
                TransitionPhase phase = (TransitionPhase) target;
                // PostExit with no exit slide keeps the current placement offset instead of
                // computing a slide.
                if (phase == TransitionPhase.PostExit && anchors.exit.data.slide == null) {
                    result = anchors.placement.offset;
                } else {
                    SlideSpec enterSlide = anchors.enter.data.slide;
                    Callback1 enterOffsetFn;
                    long enterOffset;
                    // Both slide offsets are computed before the phase is checked, so both offset
                    // functions run even though only one result is used.
                    if (enterSlide != null && (enterOffsetFn = enterSlide.offsetFn) != null) {
                        enterOffset = ((PackedOffset) enterOffsetFn.invoke(PackedSize.box(value))).value;
                    } else {
                        enterOffset = 0L;
                    }
                    SlideSpec exitSlide = anchors.exit.data.slide;
                    Callback1 exitOffsetFn;
                    long exitOffset;
                    if (exitSlide != null && (exitOffsetFn = exitSlide.offsetFn) != null) {
                        exitOffset = ((PackedOffset) exitOffsetFn.invoke(PackedSize.box(value))).value;
                    } else {
                        exitOffset = 0L;
                    }
                    // Phase 0 gives the enter offset, phase 2 the exit offset, and phase 1 stays
                    // at zero.
                    int ordinal = phase.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noBranch();
                                return boxed;
                            }
                            result = exitOffset;
                        }
                    } else {
                        result = enterOffset;
                    }
                }
                boxed = PackedOffset.box(result);
                return boxed;
            }
            default: {
                TransitionPhase phase = (TransitionPhase) target;
                // A correction is only made when both alignments exist and differ. Otherwise the
                // offset is zero.
                if (anchors.alignment != null && anchors.currentAlignment() != null
                        && !Util.areEqual(anchors.alignment, anchors.currentAlignment())) {
                    int ordinal = phase.ordinal();
                    // Only phase 2 can give a non-zero result; phases 0 and 1 give zero.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noBranch();
                            return boxed;
                        }
                        ResizeSpec resize = anchors.exit.data.resize;
                        if (resize != null) {
                            Callback1 sizeFn = resize.sizeFn;
                            long fullSize = this.offset;
                            long targetSize = ((PackedSize) sizeFn.invoke(PackedSize.box(fullSize))).value;
                            PlacementAlignment current = anchors.currentAlignment();
                            current.getClass();
                            // Alignment is always computed left-to-right here.
                            LayoutDir direction = LayoutDir.Ltr;
                            long currentPosition = current.align(fullSize, targetSize, direction);
                            PlacementAlignment alignment = anchors.alignment;
                            alignment.getClass();
                            // The result is the gap between where the two alignments place the
                            // shrunk content. For example, a width of 100 shrunk to 40 is at 30
                            // when centered and at 0 at the start, which gives 30.
                            result = PackedOffset.minus(currentPosition, alignment.align(fullSize, targetSize, direction));
                        }
                    }
                }
                boxed = PackedOffset.box(result);
                return boxed;
            }
        }
    }
}
