package unnamed;

import kotlin.jvm.functions.Function0;

/** Tells the haptics helper whether the "haptics" setting is on. */
public final class ViewModelLambda implements Function0 {
    public final int kind;
    public ChatViewModel viewModel;

    public ViewModelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.viewModel.haptics.getValue();
    }
}
