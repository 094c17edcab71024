package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Kind 1: "Rechercher maintenant": a haptic tick, then a manual update check in the view model's scope. */
public final class UpdateCheckAction implements Function0 {
    public final int kind;
    public ActionHost haptics;
    public ChatViewModel viewModel;

    public UpdateCheckAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.haptics.performHapticFeedback(4);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCoroutine(this.viewModel, null, 1));
        return Unit.INSTANCE;
    }
}
