/*
 * Maps an EnterExitState to an animated value for an enter or exit transition, using the enter and
 * exit data held by the TransitionNode in anchors and the full content size. Kind 0 returns a
 * packed IntSize, kind 1 returns a slide offset, and any other kind returns an offset that
 * compensates for a change of alignment. Both offset kinds return a packed IntOffset. Visible
 * gives the untouched size or a zero offset.
 */
package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.Slide;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollAnchorAction extends Lambda implements Function1 {

    public final int kind;
    public final TransitionNode anchors;
    /**
     * Packed IntSize of the content; every kind starts from it.
     */
    public final long fullSize;

    public ScrollAnchorAction(TransitionNode anchors, long fullSize, int kind) {
        super(1);
        this.kind = kind;
        this.anchors = anchors;
        this.fullSize = fullSize;
    }

    @Override
    public final Object invoke(Object target) {
        int kind = this.kind;
        long size = this.fullSize;
        long result = 0L;
        Object boxed = null;
        TransitionNode anchors = this.anchors;
        switch (kind) {
            case 0: {
                // Example: with fullSize 200x100 and an enter resize whose function returns 0x0,
                // PreEnter yields 0x0 while Visible yields 200x100; a missing resize or size
                // function leaves fullSize unchanged.
                int ordinal = ((EnterExitState) target).ordinal();
                // Phase 0 applies the enter resize and phase 2 the exit resize. Phase 1 keeps the
                // stored value unchanged. Any other phase calls Branches.noBranch, which throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Branches.noBranch();
                            return boxed;
                        }
                        ChangeSize resize = anchors.exit.getData$animation().getChangeSize();
                        if (resize != null) {
                            Function1 sizeFn = resize.getSize();
                            if (sizeFn != null) {
                                size = IntSizes.value(sizeFn.invoke(IntSizes.of(size)));
                            }
                        }
                    }
                } else {
                    ChangeSize resize = anchors.enter.getData$animation().getChangeSize();
                    if (resize != null) {
                        Function1 sizeFn = resize.getSize();
                        if (sizeFn != null) {
                            size = IntSizes.value(sizeFn.invoke(IntSizes.of(size)));
                        }
                    }
                }
                boxed = IntSizes.of(size);
                return boxed;
            }
            case 1: {
                EnterExitState phase = (EnterExitState) target;
                // With no exit slide, PostExit keeps anchors.placement.offset instead of falling
                // back to a zero offset.
                if (phase == EnterExitState.PostExit && anchors.exit.getData$animation().getSlide() == null) {
                    result = anchors.placement.offset;
                } else {
                    Slide enterSlide = anchors.enter.getData$animation().getSlide();
                    Function1 enterOffsetFn;
                    long enterOffset;
                    // Both slide functions are evaluated on the full size before the phase is
                    // checked; a missing slide or function counts as offset 0.
                    if (enterSlide != null && (enterOffsetFn = enterSlide.getSlideOffset()) != null) {
                        enterOffset = IntOffsets.value(enterOffsetFn.invoke(IntSizes.of(size)));
                    } else {
                        enterOffset = 0L;
                    }
                    Slide exitSlide = anchors.exit.getData$animation().getSlide();
                    Function1 exitOffsetFn;
                    long exitOffset;
                    if (exitSlide != null && (exitOffsetFn = exitSlide.getSlideOffset()) != null) {
                        exitOffset = IntOffsets.value(exitOffsetFn.invoke(IntSizes.of(size)));
                    } else {
                        exitOffset = 0L;
                    }
                    int ordinal = phase.ordinal();
                    // PreEnter takes the enter offset, PostExit takes the exit offset, and Visible
                    // leaves result at 0.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Branches.noBranch();
                                return boxed;
                            }
                            result = exitOffset;
                        }
                    } else {
                        result = enterOffset;
                    }
                }
                boxed = IntOffsets.of(result);
                return boxed;
            }
            default: {
                EnterExitState phase = (EnterExitState) target;
                // Only a stored alignment that differs from the current one produces a non-zero
                // result; otherwise every phase gives offset 0 and no phase check happens.
                if (anchors.alignment != null && anchors.currentAlignment() != null
                        && !Intrinsics.areEqual(anchors.alignment, anchors.currentAlignment())) {
                    int ordinal = phase.ordinal();
                    // PreEnter and Visible keep offset 0; only PostExit with an exit resize
                    // computes a shift.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            Branches.noBranch();
                            return boxed;
                        }
                        ChangeSize resize = anchors.exit.getData$animation().getChangeSize();
                        if (resize != null) {
                            Function1 sizeFn = resize.getSize();
                            long fullSize = this.fullSize;
                            long targetSize = IntSizes.value(sizeFn.invoke(IntSizes.of(fullSize)));
                            Alignment current = anchors.currentAlignment();
                            current.getClass();
                            LayoutDirection direction = LayoutDirection.Ltr;
                            // Both alignments place the resized target inside the full size using
                            // left-to-right direction, and the result is the current position
                            // minus the stored one; for example, (25,25) minus (0,0) gives
                            // (25,25).
                            long currentPosition = GeometryExt.align(current, fullSize, targetSize, direction);
                            Alignment alignment = anchors.alignment;
                            alignment.getClass();
                            result = IntOffsets.minus(currentPosition, GeometryExt.align(alignment, fullSize, targetSize, direction));
                        }
                    }
                }
                boxed = IntOffsets.of(result);
                return boxed;
            }
        }
    }
}
