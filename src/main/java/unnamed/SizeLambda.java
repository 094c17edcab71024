package unnamed;

import kotlin.jvm.functions.Function1;

/** The action row's expand and shrink: kind 12 starts from height 0 and kind 13 ends at height 0. */
public final class SizeLambda implements Function1 {
    public final int arity;
    public final int kind;

    public SizeLambda(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fullHeight) {
        return 0;
    }
}
