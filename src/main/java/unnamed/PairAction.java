package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * 10: the attach button (haptic, then the attach sheet opens). 11: the attach sheet gives way to
 * the secondary sheet. 12: the scroll-to-bottom button scrolls the list (laid out from the bottom)
 * to its newest message, item 0. 13: a tap in the field box focuses the field and shows the keyboard.
 */
public final class PairAction implements Function0 {
    public final int kind;
    public Object first;
    public Object second;

    public PairAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
                ((ActionHost) this.first).performHapticFeedback(4);
                ((MutableState) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                ((MutableState) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                Function2 scroll = (scope, continuation) -> ((LazyListState) this.second).animateScrollToItem(0, 0, (Continuation) continuation);
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scroll);
                return Unit.INSTANCE;
            default:
                ChatField.focus((FocusRequester) this.first);
                SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.second;
                if (keyboard != null) {
                    keyboard.show();
                }
                return Unit.INSTANCE;
        }
    }
}
