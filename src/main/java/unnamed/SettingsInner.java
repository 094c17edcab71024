/*
 * Row content for the drawer's new-conversation button: the add icon at size 20, then the label in
 * the caption style, both tinted with first.textPrimary so they match. Neither the row scope nor
 * the changed flags are read, so the content is emitted on every invoke, and first must be set
 * beforehand.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 4: the label of the drawer's new-conversation button, in the theme's colours (first). */
public final class SettingsInner implements Function3<RowScope, Composer, Integer, Unit> {
	public final int kind;
	public ThemeColors first;

	public SettingsInner(int kind) {
		this.kind = kind;
	}

	@Override
	public Unit invoke(RowScope row, Composer composer, Integer changed) {
		ThemeDefaults.drawIcon(AppIcons.ADD, first.textPrimary, 20.0F, null, composer, 384, 8);
		ComposeUtils.textLabel("Nouvelle conversation", ModifierExt.paddingSides(Modifier.Companion, 8.0F, 0.0F, 0.0F, 0.0F, 14),
				TextStyleOps.copyStyle(TextStyles.captionStyle, first.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6, 1016);
		return Unit.INSTANCE;
	}
}
