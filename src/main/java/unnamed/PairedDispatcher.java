/*
 * Event handler that forwards every pointer event to first and then to second with identical
 * arguments. enabled is its own flag and is not derived from either handler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;

public final class PairedDispatcher implements EventHandler {
    public EventHandler first;
    public EventHandler second;
    public boolean enabled;

    @Override
    public final void dispatch(PointerEvent pointerEvent, Density bounds, PointerEventPass pass, Function1 callback) {
        this.first.dispatch(pointerEvent, bounds, pass, callback);
        this.second.dispatch(pointerEvent, bounds, pass, callback);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
