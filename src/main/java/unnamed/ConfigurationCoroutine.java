/*
 * Composable restart block. When invoked with a composer, it calls ChatContentKt.ActionButtons
 * again with the captured backdrop, text, three actions and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigurationCoroutine implements Function2 {
    public Modifier $modifier;
    public String $text;
    public Function0 $leftAction;
    public Function0 $middleAction;
    public Function0 $rightAction;
    public BackdropState $backdrop;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed flags come from updateChangedFlags(1) rather than from the changed argument,
        // which is ignored.
        ChatContentKt.ActionButtons(this.$backdrop, this.$text, this.$leftAction, this.$middleAction, this.$rightAction, this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
