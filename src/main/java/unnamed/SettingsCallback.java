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
	public ActionHost haptics;
	public ChatViewModel viewModel;
	public Function0 closeDrawer;

	public SettingsCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke() {
		haptics.performHapticFeedback(1);
		viewModel.saveConversation();
		viewModel.cancelAndClear();
		closeDrawer.invoke();
		return Unit.INSTANCE;
	}
}
