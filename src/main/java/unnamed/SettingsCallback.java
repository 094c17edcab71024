package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Drawer actions on the view model. Kind 13 starts a new conversation: the current one is kept in the
 * history, the chat emptied and the drawer closed.
 */
public final class SettingsCallback implements Function0<Unit> {
	public final int kind;
	public ActionHost first;
	public ChatViewModel second;
	public Function0 third;

	public SettingsCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke() {
		first.performHapticFeedback(1);
		second.saveConversation();
		second.cancelAndClear();
		third.invoke();
		return Unit.INSTANCE;
	}
}
