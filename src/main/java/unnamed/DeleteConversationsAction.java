package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 2: "Effacer les conversations". The first tap only arms the confirmation (third); the second clears the
 * history, saves it empty and empties the chat.
 */
public final class DeleteConversationsAction implements Function0<Unit> {
	public final int kind;
	public ActionHost first;
	public ChatViewModel second;
	public MutableState third;

	public DeleteConversationsAction(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke() {
		first.performHapticFeedback(1);
		if (!(Boolean) third.getValue()) {
			third.setValue(Boolean.TRUE);
			return Unit.INSTANCE;
		}
		third.setValue(Boolean.FALSE);
		second.cancelAndClear();
		second.history.clear();
		second.store.saveHistory(new ArrayList<>());
		return Unit.INSTANCE;
	}
}
