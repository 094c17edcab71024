package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the compiler's restart lambda of annotatedText (BasicText): recomposes it with the same arguments. */
public final class AnnotatedTextRestart implements Function2<Composer, Integer, Unit> {
	public androidx.compose.ui.text.AnnotatedString text;
	public androidx.compose.ui.Modifier modifier;
	public androidx.compose.ui.text.TextStyle style;
	public int overflow;
	public boolean softWrap;
	public int maxLines;
	public int minLines;
	public java.util.Map inlineContent;
	public int changed;
	public int defaults;

	@Override
	public Unit invoke(Composer composer, Integer force) {
		ComposeUtils.annotatedText(text, modifier, style, overflow, softWrap, maxLines, minLines, inlineContent, composer,
				RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
		return Unit.INSTANCE;
	}
}
