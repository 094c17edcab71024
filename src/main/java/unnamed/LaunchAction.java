package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The attach sheet's camera entry: the sheet closes and the camera writes into the view model's shot file. */
public final class LaunchAction implements Function0 {
    public final int kind;
    public MutableState state;
    public ManagedActivityResultLauncher launcher;
    public ChatViewModel viewModel;

    public LaunchAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        this.launcher.launch(this.viewModel.cameraUri());
        return Unit.INSTANCE;
    }
}
