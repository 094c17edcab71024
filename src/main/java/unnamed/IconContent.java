/*
 * Draws a glass button's icon in the theme's primary text colour; kind picks both the icon and its
 * size.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A glass button's icon: 0 the header's menu, 1 the header's new conversation, 2 the scroll-to-bottom chevron, 3 the composer's attach. */
public final class IconContent implements Function3 {
    public final int kind;
    public ThemeColors colors;

    public IconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // Draws when the arguments may have changed or a recomposition is forced; otherwise the
        // group is skipped and the previous icon stays.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Kind 2 is drawn at 20 and the rest at 22; any kind other than 0, 1 or 2 falls
            // through to ADD.
            ThemeDefaults.drawIcon(this.kind == 0 ? AppIcons.MENU : this.kind == 1 ? AppIcons.NEW_CHAT : this.kind == 2 ? AppIcons.CHEVRON : AppIcons.ADD, this.colors.textPrimary, this.kind == 2 ? 20.0F : 22.0F, null, composer, 384, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
