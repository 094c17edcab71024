package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of the attachment sheet (ComposeUtils.attachmentSheet): recomposes it with the same arguments. */
public final class ChatScreenRestart implements Function2<Composer, Integer, Unit> {
	public ChatViewModel viewModel;
	public boolean visible;
	public kotlin.jvm.functions.Function0 onDismiss;
	public BackdropState backdrop;
	public ActionHost haptics;
	public kotlin.jvm.functions.Function0 onCamera;
	public kotlin.jvm.functions.Function0 onPickImages;
	public kotlin.jvm.functions.Function0 onPickFiles;
	public kotlin.jvm.functions.Function0 onOpenMemory;

	@Override
	public Unit invoke(Composer composer, Integer force) {
		ComposeUtils.attachmentSheet(viewModel, visible, onDismiss, backdrop, haptics, onCamera, onPickImages, onPickFiles, onOpenMemory, composer,
				RecomposeScopeImplKt.updateChangedFlags(1));
		return Unit.INSTANCE;
	}
}
