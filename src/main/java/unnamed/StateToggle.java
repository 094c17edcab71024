package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind picks what happens to the boolean state. Kinds 3, 5 and 13 open (model sheet, panel, memory
 * sheet), kind 15 toggles (thinking block), kind 17 gives the lazy layout's current item provider
 * (the state holds its getter), and every other kind closes (back handlers, sheet dismissals, the
 * side panel's close).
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
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            case 17:
                return ((Function0) this.state.getValue()).invoke();
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
