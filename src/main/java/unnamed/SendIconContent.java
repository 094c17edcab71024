package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The send button's icon: a stop square while streaming, the send arrow otherwise (muted with nothing to send). */
public final class SendIconContent implements Function2 {
    public boolean streaming;
    public boolean canSend;
    public AppColors colors;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ThemeDefaults.drawIcon(this.streaming ? AppIcons.stop : AppIcons.send, this.streaming || this.canSend ? ThemeDefaults.inactiveColor(this.colors) : this.colors.muted, 20.0F, null, composer, 384, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
