package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for Compose foundation's lazy-layout animated scroll (internal there), as compiled with
 * the SuspendFlowState frame: animates the scroll by the distance to item index (spring when spec is
 * null), then snaps exactly onto it. A resumed frame re-enters here.
 */
public final class LazyAnimateScroll {
    public static Object animateScroll(LazyLayoutScrollScope target, int index, AnimationSpec spec, Continuation completion) {
        SuspendFlowState frame;
        if (completion instanceof SuspendFlowState && (((SuspendFlowState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendFlowState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendFlowState(completion);
        }
        if (frame.label == 0) {
            Ref.FloatRef previous = new Ref.FloatRef();
            frame.L$0 = target;
            frame.L$1 = previous;
            frame.I$0 = index;
            // The distance is measured once and animated in one pass, unlike the library, which
            // moves in steps toward an item not yet laid out and re-aims once it becomes visible.
            frame.F$0 = target.calculateDistanceTo(index, 0);
            frame.label = 1;
            Function2<Float, Float, Unit> step = (value, velocity) -> {
                target.scrollBy(value - previous.element);
                previous.element = value;
                return Unit.INSTANCE;
            };
            Object value = SuspendAnimationKt.animate(0f, frame.F$0, 0f, spec != null ? spec : AnimationSpecKt.spring(1f, 1500f, null), step, frame);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
            frame.result = value;
        }
        ResultKt.throwOnFailure(frame.result);
        frame.L$0.snapToItem(frame.I$0, 0);
        return Unit.INSTANCE;
    }
}
