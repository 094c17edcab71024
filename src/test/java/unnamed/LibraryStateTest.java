/*
 * Drives library-internal animation and state objects directly, with no composition running: the
 * test sets their fields, invokes them and reads back packed values. Sizes and offsets are longs
 * built by the size helper and wrapped or unwrapped through IntSizes and IntOffsets, so each
 * assertion compares raw packed numbers. Several classes take a constructor argument that picks
 * which calculation invoke performs. Each test builds its own objects, so nothing is shared
 * between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FloatCompanionObject;
import org.junit.Test;

/** The animation lambdas' sizes and offsets, the single snapshot subscription, and the small state controllers. */
public class LibraryStateTest {
    /**
     * Packs the width into the high 32 bits and the height into the low 32. Masking h stops a
     * negative height from spreading sign bits over the width, so size(-100, 0) keeps the sign in
     * the width alone.
     */
    private static long size(int w, int h) {
        return (long) w << 32 | h & 0xffffffffL;
    }

    /**
     * Wraps a value in a mutable snapshot state with structural equality, the form the tested
     * objects take their inputs in.
     */
    private static State state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void contentSizeLambdasPickMeasuredOrRecordedSizes() {
        ContentTransitionScope scope = new ContentTransitionScope();
        // Current state A has no recorded size, while B has a recorded 30x20 target size, so the
        // two lookups below take different branches.
        scope.transition.currentState = "A";
        scope.transition.targetSizes.put("B", state(IntSizes.of(size(30, 20))));
        long initial = size(1, 1);
        // Kind 1 maps a state to a size; before anything is measured, A falls back to the 1x1
        // initial size passed in.
        AnimationSpecLambda sizeOf = new AnimationSpecLambda(scope, initial, 1);
        assertEquals(initial, IntSizes.value(sizeOf.invoke("A")));
        // Once a measured size exists, the current state A reports it in place of the initial
        // size.
        scope.measuredSize = size(100, 40);
        assertEquals(size(100, 40), IntSizes.value(sizeOf.invoke("A")));
        // B is not the current state, so its recorded target size comes back.
        assertEquals(size(30, 20), IntSizes.value(sizeOf.invoke("B")));
        Transition.Segment toB = new Transition.Segment() {
            public Object getInitialState() { return "A"; }
            public Object getTargetState() { return "B"; }
        };
        SizeTransformSpec transform = new SizeTransformSpec();
        List<Long> asked = new ArrayList<>();
        // The factory records the start and end sizes it is handed and returns null instead of a
        // spec.
        transform.specFactory = (from, to) -> { asked.add(IntSizes.value(from)); asked.add(IntSizes.value(to)); return null; };
        scope.sizeTransform = state(transform);
        // Kind 0 asked the transform with A's measured 100x40 as start and B's recorded 30x20 as
        // end, then used a spring of stiffness 400 in place of the null answer.
        SpringSpec fallback = (SpringSpec) new AnimationSpecLambda(scope, initial, 0).invoke(toB);
        assertEquals(400f, fallback.getStiffness(), 0f);
        assertEquals(List.of(size(100, 40), size(30, 20)), asked);
    }

    @Test
    public void enterExitLambdasGiveSizesAndOffsets() {
        SpringSpec spec = AnimationSpecKt.spring(1f, 400f, null);
        // noHeight keeps the width and zeroes the height, halfWidth halves the width, and fromLeft
        // offsets by minus the full width.
        Function1 noHeight = s -> IntSizes.of(IntSizes.value(s) & 0xffffffff00000000L);
        Function1 halfWidth = s -> IntSizes.of(size((int) (IntSizes.value(s) >> 32) / 2, (int) IntSizes.value(s)));
        Function1 fromLeft = s -> IntOffsets.of(size(-(int) (IntSizes.value(s) >> 32), 0));
        // Enter is an expand from top start plus a slide from the left; exit is a shrink toward
        // the centre.
        TransitionNode node = new TransitionNode();
        node.enter = EnterExitTransitionKt.expandIn(spec, Alignment.Companion.getTopStart(), true, noHeight)
                .plus(EnterExitTransitionKt.slideIn(spec, fromLeft));
        node.exit = EnterExitTransitionKt.shrinkOut(spec, Alignment.Companion.getCenter(), true, halfWidth);
        node.placement.offset = size(7, 8);
        long full = size(100, 40);
        // Kind 0 gives sizes: PreEnter is the expand's start size 100x0, Visible the full 100x40,
        // and PostExit the shrink's target 50x40.
        assertEquals(size(100, 0), IntSizes.value(new ScrollAnchorAction(node, full, 0).invoke(EnterExitState.PreEnter)));
        assertEquals(full, IntSizes.value(new ScrollAnchorAction(node, full, 0).invoke(EnterExitState.Visible)));
        assertEquals(size(50, 40), IntSizes.value(new ScrollAnchorAction(node, full, 0).invoke(EnterExitState.PostExit)));
        // Kind 1 gives slide offsets: PreEnter is fromLeft applied to 100x40, that is (-100, 0),
        // and PostExit, where the exit has no slide, reads back the placement offset (7, 8).
        assertEquals(size(-100, 0), IntOffsets.value(new ScrollAnchorAction(node, full, 1).invoke(EnterExitState.PreEnter)));
        assertEquals(size(7, 8), IntOffsets.value(new ScrollAnchorAction(node, full, 1).invoke(EnterExitState.PostExit)));
        // With the node aligned top start, kind 2 yields (-25, 0) for PostExit: the 50-wide shrunk
        // box centred in 100 sits at x 25, and 0 - 25 = -25.
        node.alignment = Alignment.Companion.getTopStart();
        assertEquals(size(-25, 0), IntOffsets.value(new ScrollAnchorAction(node, full, 2).invoke(EnterExitState.PostExit)));
        // In Visible no expand or shrink is in play, so the alignment offset is zero.
        assertEquals(0L, IntOffsets.value(new ScrollAnchorAction(node, full, 2).invoke(EnterExitState.Visible)));
    }

    @Test
    public void deferredAnimationFollowsThePlayTime() {
        SharedAnimationHolder holder = new SharedAnimationHolder();
        holder.transition = new RunningTransition();
        holder.transition.currentState = "A";
        holder.typeConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        holder.valueRef = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // A linear 100 ms tween, so the play time maps straight to progress between the two state
        // values.
        Function1 spec = segment -> AnimationSpecKt.tween(100, 0, EasingKt.getLinearEasing());
        Function1 valueOf = s -> "A".equals(s) ? 0f : 10f;
        // At 50 ms into the 100 ms tween from 0 to 10, the value reads 5.
        holder.transition.playTimeNanos = 50_000_000L;
        DeferredAnimationData value = holder.getOrCreate(spec, "B", null, valueOf);
        assertEquals(5f, (Float) value.getValue(), 0.01f);
        holder.transition.playTimeNanos = 100_000_000L;
        // Asking again for the same target returns the same data object, and it now reads the end
        // value 10 at 100 ms.
        assertSame(value, holder.getOrCreate(spec, "B", null, valueOf));
        assertEquals(10f, (Float) value.getValue(), 0f);
        // The repeated call added no second animation to the transition.
        assertEquals(1, holder.transition.animations.size());
    }

    @Test
    public void snapshotManagerServesOneSubscription() {
        // The manager keeps at most one subscriber: the same subscriber gets the observer back
        // again, and any other one throws.
        SingleSubscriptionSnapshotManager manager = new SingleSubscriptionSnapshotManager(0);
        SnapshotReadObserver observer = new SnapshotReadObserver();
        observer.manager = manager;
        manager.flowState = observer;
        SnapshotSubscriber first = new SnapshotSubscriber() {};
        assertSame(observer, manager.manage(first));
        assertSame(observer, manager.manage(first));
        assertThrows(IllegalStateException.class, () -> manager.manage(new SnapshotSubscriber() {}));
        // applyPending moves the observed read into the pending records and stores the current
        // snapshot as pending; no free records are left over.
        observer.invoke("read");
        manager.currentSnapshot = "snapshot";
        manager.applyPending();
        assertEquals("snapshot", manager.pendingSnapshot);
        assertTrue(manager.pendingRecords.contains("read"));
        assertTrue(manager.freeRecords.isEmpty());
        // Release drops both the pending records and the subscription.
        manager.onRelease(null);
        assertNull(manager.pendingRecords);
        assertNull(manager.subscription);
    }

    @Test
    public void controllersFollowTheirInputs() {
        List<Object> swipes = new ArrayList<>();
        FlingGestureListener fling = new FlingGestureListener();
        fling.state = new SwipeConfig();
        fling.state.callback = swipes::add;
        fling.state.orientation = 1;
        // With orientation 1 only the mostly horizontal fling (500 against 100) counts, as
        // direction 1; the mostly vertical one is ignored.
        fling.onFling(null, null, 500f, 100f);
        fling.onFling(null, null, 10f, -300f);
        fling.state.orientation = 2;
        // Under orientation 2 the same vertical fling of -300 becomes direction 2.
        fling.onFling(null, null, 10f, -300f);
        assertEquals(List.of(SwipeDirection.box(1), SwipeDirection.box(2)), swipes);

        ToggleController toggle = new ToggleController();
        toggle.stateHolder = new ToggleGroup();
        ToggleItem allowed = new ToggleItem();
        allowed.allowed = true;
        ToggleItem blocked = new ToggleItem();
        toggle.stateHolder.items.add(allowed);
        toggle.stateHolder.items.add(blocked);
        toggle.thumbState = new ToggleTarget();
        // Checking the toggle activates only the item marked allowed, along with the thumb target,
        // and enables the group.
        toggle.setChecked(true);
        assertTrue(allowed.active && toggle.thumbState.active && toggle.stateHolder.enabled);
        assertFalse(blocked.active);

        AlignmentOffsetAction indicator = new AlignmentOffsetAction();
        indicator.forward = true;
        indicator.indexState = new IndexedState();
        indicator.indexState.index = 2;
        indicator.itemSize = 100f;
        indicator.offsetState = state(5f);
        GraphicsLayerScope layer = GraphicsLayerScopeKt.GraphicsLayerScope();
        // The translation is index times item size plus the offset: 2 * 100 + 5 = 205.
        indicator.invoke(layer);
        assertEquals(205f, layer.getTranslationX(), 0f);

        // Kind 0 answers whether value is below maxValue: 3 of 10 gives true, 10 of 10 gives
        // false.
        SizeCheckCondition canScrollForward = new SizeCheckCondition(0);
        canScrollForward.state = new ScrollPosition();
        canScrollForward.state.value = SnapshotIntStateKt.mutableIntStateOf(3);
        canScrollForward.state.maxValue = SnapshotIntStateKt.mutableIntStateOf(10);
        assertEquals(true, canScrollForward.invoke());
        canScrollForward.state.value.setIntValue(10);
        assertEquals(false, canScrollForward.invoke());
    }
}
