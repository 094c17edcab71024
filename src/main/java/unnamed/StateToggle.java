package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind picks what happens to the boolean state. Kinds 3 and 5 open (model sheet, panel), kind 15
 * toggles (thinking block), and every other kind closes (back handlers and sheet dismissals).
 */
public final class StateToggle implements Function0 {
    public final int kind;
    public MutableState state;

    public StateToggle(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
