/*
 * A modifier element that carries a transition, a deferred veil animation, enter and exit
 * transitions, and a transform state. create builds a VeilModifierNode from the last four, and
 * update overwrites the same four fields on an existing node, so both methods must copy the same
 * set. The transition field is compared, hashed and printed but is not handed to the node. equals
 * and hashCode let Compose tell whether a new element matches the one it already holds.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class VeilModifierElement extends ModifierNodeElement {
    public Transition transition;
    public Transition.DeferredAnimation veilAnimation;
    public EnterTransition enter;
    public ExitTransition exit;
    public MutableTransformState mutableTransformState;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VeilModifierElement)) return false;
        VeilModifierElement that = (VeilModifierElement) other;
        if (!Intrinsics.areEqual(transition, that.transition)) return false;
        if (!Intrinsics.areEqual(veilAnimation, that.veilAnimation)) return false;
        if (!Intrinsics.areEqual(enter, that.enter)) return false;
        if (!Intrinsics.areEqual(exit, that.exit)) return false;
        if (!Intrinsics.areEqual(mutableTransformState, that.mutableTransformState)) return false;
        return true;
    }

    @Override
    public final Modifier.Node create() {
        VeilModifierNode node = new VeilModifierNode();
        Transition.DeferredAnimation veil = this.veilAnimation;
        EnterTransition enter = this.enter;
        ExitTransition exit = this.exit;
        MutableTransformState state = this.mutableTransformState;
        node.veilAnimation = veil;
        node.enter = enter;
        node.exit = exit;
        node.transformState = state;
        return node;
    }

    /**
     * Reuses the node already in the modifier chain; because it sets the same fields as create, a
     * reused node ends up holding the same values as a fresh one.
     */
    @Override
    public final void update(Modifier.Node node) {
        VeilModifierNode next = (VeilModifierNode) node;
        next.getClass();
        next.veilAnimation = this.veilAnimation;
        next.enter = this.enter;
        next.exit = this.exit;
        next.transformState = this.mutableTransformState;
    }

    /**
     * Every field is dereferenced here, so all five must be non-null. Enter and exit are hashed
     * through their data values, matching the value comparison in equals.
     */
    @Override
    public final int hashCode() {
        int hash = transition.hashCode() * 31;
        hash = veilAnimation.hashCode() + hash;
        hash = enter.getData$animation().hashCode() + (hash * 31);
        hash = exit.getData$animation().hashCode() + (hash * 31);
        hash = mutableTransformState.hashCode() + (hash * 31);
        return hash;
    }

    @Override
    public final String toString() {
        Transition t = transition;
        Transition.DeferredAnimation veil = veilAnimation;
        EnterTransition enter = this.enter;
        ExitTransition exit = this.exit;
        MutableTransformState state = mutableTransformState;
        return "VeilModifierElement(transition=" + t + ", veilAnimation=" + veil + ", enter=" + enter + ", exit=" + exit + ", mutableTransformState=" + state + ")";
    }

    public VeilModifierElement() {}
}
