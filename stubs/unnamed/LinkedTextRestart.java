package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the compiler's restart lambda of linkedText (LayoutWithLinksAndInlineContent). */
public final class LinkedTextRestart implements Function2<Composer, Integer, Unit> {
	public androidx.compose.ui.Modifier modifier;
	public androidx.compose.ui.text.AnnotatedString text;
	public boolean hasInlineContent;
	public androidx.compose.ui.text.TextStyle style;
	public androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver;
	public kotlin.jvm.functions.Function1 onShowTranslation;
	public int changed;
	public int defaults;

	@Override
	public Unit invoke(Composer composer, Integer force) {
		ComposeUtils.linkedText(modifier, text, hasInlineContent, style, fontFamilyResolver, onShowTranslation, composer,
				RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(defaults));
		return Unit.INSTANCE;
	}
}
