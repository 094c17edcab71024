package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/** Stops the reply that is streaming: its request is cancelled (the reply's own finally drops the streaming flag). */
public final class StopAction implements Function0 {
    public final int kind;
    public ActionHost haptics;
    public ChatViewModel viewModel;

    public StopAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.haptics.performHapticFeedback(4);
        Job job = this.viewModel.getSendJob();
        if (job != null) {
            job.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
