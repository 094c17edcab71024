/*
 * Composable callback whose fixed mode picks which of two content functions renders the stored
 * state and ComposableLambda. The caller's composer is forwarded. The stored changed value is
 * turned into flags by updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Set only at construction, so one instance always renders the same branch.
     */
    public final int mode;
    public int changed;
    public ComponentHolder state;
    public ComposableLambda modifier;

    public ModeLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        // Mode 0 draws ComposeUtils.conditionalContent and every other value draws LayoutKit.entryCard. Both
        // get the same state and modifier, with bit 0 forced on in the flags.
        switch (mode) {
            case 0: {
                // The Integer argument only gets a null check. Recomposition flags come from
                // this.changed, not from the caller.
                changedFlags.getClass();
                int flags = this.changed | 1;
                ComposeUtils.conditionalContent(
                        this.state,
                        this.modifier,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            default: {
                changedFlags.getClass();
                int flags = this.changed | 1;
                LayoutKit.entryCard(
                        this.state,
                        this.modifier,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
        }
    }
}
