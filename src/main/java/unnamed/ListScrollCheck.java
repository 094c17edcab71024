package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * True while the list shows its newest message. The list is laid out from the bottom, so that is
 * when it cannot scroll backward.
 */
public final class ListScrollCheck implements Function0 {
    public final int kind;
    public LazyListState listState;

    public ListScrollCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return !this.listState.getCanScrollBackward();
    }
}
