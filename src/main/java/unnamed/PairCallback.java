package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 7: the text a linked text shows, the link scope's styled text when there is one (first), else the text
 * (second). Kind 23: "Se déconnecter"; the first tap arms the confirmation (second), the second signs out.
 */
public final class PairCallback implements Function0<Object> {
	public final int kind;
	public Object first;
	public Object second;

	public PairCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public Object invoke() {
		if (kind == 7) {
			ParagraphHolder scope = (ParagraphHolder) first;
			return scope != null && scope.annotated != null ? scope.annotated : (AnnotatedString) second;
		}
		MutableState confirm = (MutableState) second;
		if (!(Boolean) confirm.getValue()) {
			confirm.setValue(Boolean.TRUE);
			return Unit.INSTANCE;
		}
		confirm.setValue(Boolean.FALSE);
		((ChatViewModel) first).logout();
		return Unit.INSTANCE;
	}
}
