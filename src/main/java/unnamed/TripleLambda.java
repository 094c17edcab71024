package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Kind 3: the update button: unless a download runs (downloading), a haptic tick, then download and install. */
public final class TripleLambda implements Function0 {
    public final int kind;
    public boolean downloading;
    public ActionHost haptics;
    public ChatViewModel viewModel;

    public TripleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!this.downloading) {
            this.haptics.performHapticFeedback(4);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCoroutine(this.viewModel, null, 3));
        }
        return Unit.INSTANCE;
    }
}
