package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Label of the update button: "Mettre à jour", or the download progress while busy. */
public final class ButtonContent implements Function3 {
    public boolean busy;
    public ChatViewModel model;
    public ThemeColors palette;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Float progress = (Float) this.model.downloadProgress.getValue();
            String label = this.busy && progress != null ? "T\u00e9l\u00e9chargement\u2026 " + Math.round(progress * 100) + " %" : "Mettre \u00e0 jour";
            ComposeUtils.textLabel(label, null, TextStyleOps.copyStyle(TextStyles.labelStyle, ThemeDefaults.activeColor(this.palette), 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
