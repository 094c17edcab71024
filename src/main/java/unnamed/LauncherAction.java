package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The attach sheet's pickers: the sheet closes, then kind 0 picks photos and kind 1 any files. */
public final class LauncherAction implements Function0 {
    public final int kind;
    public ManagedActivityResultLauncher launcher;
    public MutableState state;

    public LauncherAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        this.launcher.launch(this.kind == 0 ? "image/*" : "*/*");
        return Unit.INSTANCE;
    }
}
