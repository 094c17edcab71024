/*
 * Supplies a row-scoped button's content slot. On each composition it either draws the title in
 * the theme's primary text colour or, when the composer allows skipping, skips to the group's end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The header's title button: the model's name on one line. */
public final class TitleContent implements Function3 {
    public final int kind;
    public ThemeColors colors;
    public String title;

    public TitleContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Mask 16777214 leaves only bit 0 clear, so only the colour is replaced, while font
            // size and line height keep labelStyle's values.
            ComposeUtils.textLabel(this.title, BasicLayouts.paddingHV(Modifier.Companion, 6.0F, 0.0F), TextStyleSpec.styleWith(TextStyles.labelStyle, this.colors.textPrimary, 0L, 0L, 16777214), 2, false, 1, 0, composer, 1597440, 936);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
