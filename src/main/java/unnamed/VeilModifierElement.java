package unnamed;

final class VeilModifierElement extends NodeElement {
    public VeilTransition transition;
    public VeilAnimation veilAnimation;
    public EnterTransform enter;
    public ExitTransform exit;
    public MutableTransformState mutableTransformState;

    /**
     * All five fields take part in equality, including transition, which is never copied to the
     * node.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VeilModifierElement)) return false;
        VeilModifierElement other2 = (VeilModifierElement) other;
        if (!Modifiers.areEqual(transition, other2.transition)) return false;
        if (!Modifiers.areEqual(veilAnimation, other2.veilAnimation)) return false;
        if (!Modifiers.areEqual(enter, other2.enter)) return false;
        if (!Modifiers.areEqual(exit, other2.exit)) return false;
        if (!Modifiers.areEqual(mutableTransformState, other2.mutableTransformState)) return false;
        return true;
    }

    /**
     * Only four fields reach the node. Transition is used only by equals, hashCode and toString.
     */
    @Override
    public final ModifierNode create() {
        VeilModifierNode node = new VeilModifierNode();
        VeilAnimation veil = this.veilAnimation;
        EnterTransform enter = this.enter;
        ExitTransform exit = this.exit;
        MutableTransformState state = this.mutableTransformState;
        node.veilAnimation = veil;
        node.enter = enter;
        node.exit = exit;
        node.transformState = state;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        VeilModifierNode next = (VeilModifierNode) node;
        next.getClass();
        next.veilAnimation = this.veilAnimation;
        next.enter = this.enter;
        next.exit = this.exit;
        next.transformState = this.mutableTransformState;
    }

    @Override
    public final int hashCode() {
        int hash = transition.hashCode() * 31;
        hash = veilAnimation.hashCode() + hash;
        hash = enter.data.hashCode() + (hash * 31);
        hash = exit.data.hashCode() + (hash * 31);
        hash = mutableTransformState.hashCode() + (hash * 31);
        return hash;
    }

    @Override
    public final String toString() {
        VeilTransition t = transition;
        VeilAnimation veil = veilAnimation;
        EnterTransform enter = this.enter;
        ExitTransform exit = this.exit;
        MutableTransformState state = mutableTransformState;
        return "VeilModifierElement(transition=" + t + ", veilAnimation=" + veil + ", enter=" + enter + ", exit=" + exit + ", mutableTransformState=" + state + ")";
    }

    public VeilModifierElement() {}
}
