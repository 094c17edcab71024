package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics blocks. Kind 3: a colour swatch, described by its label and marked when selected. */
public final class SemanticsLambda implements Function1 {
    public final int kind;
    public String label;
    public boolean selected;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        switch (this.kind) {
            default:
                SemanticsPropertiesKt.setContentDescription(semantics, this.label);
                SemanticsPropertiesKt.setSelected(semantics, this.selected);
                return Unit.INSTANCE;
        }
    }
}
