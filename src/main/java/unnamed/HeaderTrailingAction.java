/*
 * Starts a new conversation: a haptic tick, then the view model's cancelAndClear, then the draft
 * state is replaced with a field holding empty text.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The header's trailing button: a new conversation, with an empty field. */
public final class HeaderTrailingAction implements Function0 {
    public final int kind;
    public ActionHost haptics;
    public ChatViewModel viewModel;
    public MutableState draft;

    public HeaderTrailingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.haptics.performHapticFeedback(4);
        this.viewModel.cancelAndClear();
        this.draft.setValue(ChatField.value(""));
        return Unit.INSTANCE;
    }
}
