package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;

/** Stand-in for the pointer-event handler type that PairedDispatcher joins two of (unidentified Compose UI internal). */
public interface EventHandler {
    void dispatch(PointerEvent pointerEvent, Density bounds, PointerEventPass pass, Function1 callback);

    boolean isEnabled();
}
