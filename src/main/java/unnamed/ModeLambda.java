package unnamed;

public final class ModeLambda implements Lambda2 {
    public final int mode;
    public int changed;
    public EntryData state;
    public EntryOptions modifier;

    public ModeLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Mode 0 draws ComposeUtils.entryRow and every other value draws LayoutKit.entryCard. Both
        // get the same state and modifier, with bit 0 forced on in the flags.
        switch (mode) {
            case 0: {
                ((Integer) obj1).getClass();
                int flags = this.changed | 1;
                ComposeUtils.entryRow(
                        this.state,
                        this.modifier,
                        (UiComposer) obj,
                        NodeBase.changedFlags(flags));
                return VoidResult.INSTANCE;
            }
            default: {
                ((Integer) obj1).getClass();
                int flags = this.changed | 1;
                LayoutKit.entryCard(
                        this.state,
                        this.modifier,
                        (UiComposer) obj,
                        NodeBase.changedFlags(flags));
                return VoidResult.INSTANCE;
            }
        }
    }
}
