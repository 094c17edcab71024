package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of one conversation row (conversationItem). */
public final class ConversationItemRestart implements Function2<Composer, Integer, Unit> {
	public HistoryItem item;
	public boolean isActive;
	public ActionHost haptics;
	public kotlin.jvm.functions.Function0 onOpen;
	public kotlin.jvm.functions.Function0 onDelete;
	public androidx.compose.ui.Modifier modifier;

	@Override
	public Unit invoke(Composer composer, Integer force) {
		ComposeUtils.conversationItem(item, isActive, haptics, onOpen, onDelete, modifier, composer,
				RecomposeScopeImplKt.updateChangedFlags(1));
		return Unit.INSTANCE;
	}
}
