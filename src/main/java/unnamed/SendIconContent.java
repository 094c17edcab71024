package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The send button's icon: a stop square while streaming, the send arrow otherwise (muted with nothing to send). */
public final class SendIconContent implements Function3 {
    public boolean streaming;
    public boolean canSend;
    public ThemeColors colors;

    @Override
    public final Object invoke(Object rowScope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ThemeDefaults.drawIcon(this.streaming ? AppIcons.STOP : AppIcons.SEND, this.streaming || this.canSend ? ThemeDefaults.inactiveColor(this.colors) : this.colors.textSecondary, 20.0F, null, composer, 384, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
