package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A conversation row's actions. Kind 0 opens it: the current chat is kept in the history, the row's messages
 * replace it and the drawer closes. Kind 1 deletes it from the saved history, emptying the chat if it was open.
 */
public final class ConversationAction implements Function0<Unit> {
	public final int kind;
	public HistoryItem item;
	public ChatViewModel viewModel;
	public Function0 close;

	public ConversationAction(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke() {
		if (kind == 0) {
			viewModel.saveConversation();
			viewModel.cancelAndClear();
			viewModel.messages.addAll(item.messages);
			viewModel.fromHistoryId.setValue(item.id);
			close.invoke();
			return Unit.INSTANCE;
		}
		if (Objects.equals(viewModel.fromHistoryId.getValue(), item.id)) {
			viewModel.cancelAndClear();
		}
		viewModel.history.remove(item);
		viewModel.store.saveHistory(new ArrayList<>(viewModel.history));
		return Unit.INSTANCE;
	}
}
