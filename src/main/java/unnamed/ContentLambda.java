package unnamed;

public final class ContentLambda implements Lambda2 {
    public int flags;
    public UiModifier modifier;
    public int index;
    public float width;

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((Integer) obj1).getClass();
        // Bit 0 is always set on top of the stored flags before NodeBase.changedFlags converts
        // them.
        int changed = this.flags | 1;
        LoginScreen.gradientBackground(this.modifier, this.width, (UiComposer) obj, NodeBase.changedFlags(changed), this.index);
        return VoidResult.INSTANCE;
    }
}
