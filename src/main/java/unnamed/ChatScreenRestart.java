package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of the attachment sheet (chatScreen): recomposes it with the same arguments. */
public final class ChatScreenRestart implements Function2<Composer, Integer, Unit> {
	public ChatViewModel viewModel;
	public boolean isLoading;
	public kotlin.jvm.functions.Function0 canSend;
	public BackdropState icon;
	public ActionHost onToggle;
	public kotlin.jvm.functions.Function0 onMic;
	public kotlin.jvm.functions.Function0 onSend;
	public kotlin.jvm.functions.Function0 onStop;
	public kotlin.jvm.functions.Function0 onNewChat;

	@Override
	public Unit invoke(Composer composer, Integer force) {
		ComposeUtils.chatScreen(viewModel, isLoading, canSend, icon, onToggle, onMic, onSend, onStop, onNewChat, composer,
				RecomposeScopeImplKt.updateChangedFlags(1));
		return Unit.INSTANCE;
	}
}
