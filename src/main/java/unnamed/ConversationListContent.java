package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 1: the drawer's conversation list (first, already filtered, newest first), one row each keyed by its id.
 * Kind 2: one row (first is its conversation); tapping it opens it, swiping it away deletes it.
 */
public final class ConversationListContent implements Function1<LazyListScope, Unit>, Function3<Object, Composer, Integer, Unit> {
	public final int kind;
	public Object first;
	public ThemeColors second;
	public MutableState third;
	public ChatViewModel fourth;
	public ActionHost fifth;
	public Function0 sixth;

	public ConversationListContent(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke(LazyListScope list) {
		for (Object item : (List) first) {
			ConversationListContent row = new ConversationListContent(2);
			row.first = item;
			row.second = second;
			row.fourth = fourth;
			row.fifth = fifth;
			row.sixth = sixth;
			list.item(((HistoryItem) item).id, null, row);
		}
		return Unit.INSTANCE;
	}

	@Override
	public Unit invoke(Object itemScope, Composer composer, Integer changed) {
		HistoryItem item = (HistoryItem) first;
		ConversationAction open = new ConversationAction(0);
		open.item = item;
		open.viewModel = fourth;
		open.close = sixth;
		ConversationAction delete = new ConversationAction(1);
		delete.item = item;
		delete.viewModel = fourth;
		boolean active = Objects.equals(fourth.fromHistoryId.getValue(), item.id);
		ComposeUtils.conversationItem(item, active, fifth, open, delete, Modifier.Companion, composer, 0);
		return Unit.INSTANCE;
	}
}
