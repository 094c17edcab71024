package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The chat screen's animated contents (AnimatedVisibilityScope, composer, changed). Kind 1 is the
 * scroll-to-bottom glass button (primary the scope, secondary the list, tertiary the backdrop,
 * quaternary the colours). Kind 2 is the side panel (primary the view model, secondary the haptics
 * helper; quaternary is the panel's state, which its close action sets false, and tertiary the
 * secondary sheet's, which its other action opens). PrefetchSchedulerLambda's kinds 1 and 2 are
 * the same contents.
 */
public final class ChatContentLambda implements Function3 {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    public ChatContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if (kind == 1) {
            ThemeColors colors = (ThemeColors) this.quaternary;
            Function0 onClick = () -> {
                // The list is laid out from the bottom: its newest message is item 0.
                Function2 scroll = (s, continuation) -> ((LazyListState) this.secondary).animateScrollToItem(0, 0, (Continuation) continuation);
                BuildersKt.launch((CoroutineScope) this.primary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scroll);
                return Unit.INSTANCE;
            };
            Function1 description = receiver -> {
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, "Aller en bas");
                return Unit.INSTANCE;
            };
            Function3 icon = (row, iconComposer, iconChanged) -> {
                ThemeDefaults.drawIcon(AppIcons.CHEVRON, colors.textPrimary, 20.0F, null, (Composer) iconComposer, 384, 8);
                return Unit.INSTANCE;
            };
            Modifier modifier = SemanticsModifierKt.semantics(BasicLayouts.paddingValues(Modifier.Companion, 0.0F, 0.0F, 0.0F, 10.0F, 7), false, description);
            ButtonFactory.button(onClick, (BackdropState) this.tertiary, modifier, false, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(11620278, true, icon, composer, 54), composer, 1572864, 56);
        } else {
            MutableState panelOpen = (MutableState) this.quaternary;
            MutableState secondaryOpen = (MutableState) this.tertiary;
            Function0 close = () -> {
                panelOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Function0 openSecondary = () -> {
                secondaryOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            SettingsScreenKt.settingsPanel((ChatViewModel) this.primary, (ActionHost) this.secondary, ComposeInterop.rememberBackdrop(composer, 0), close, openSecondary, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
