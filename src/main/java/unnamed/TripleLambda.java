package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Kind 3: the update button: unless a download runs (flag), a haptic tick, then download and install. */
public final class TripleLambda implements Function0 {
    public final int kind;
    public boolean flag;
    public ActionHost host;
    public ChatViewModel model;

    public TripleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!this.flag) {
            this.host.performHapticFeedback(4);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCoroutine(this.model, null, 3));
        }
        return Unit.INSTANCE;
    }
}
