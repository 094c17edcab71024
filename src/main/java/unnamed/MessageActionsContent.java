/*
 * Emits the action row as a Row layout node by hand. It takes the theme colors and builds a Row
 * measure policy with 8dp spacing and vertical centering. It creates or reuses the node, sets its
 * policy, locals, key hash and modifier, then composes one pill per action inside it before ending
 * the node. Copier writes the clipboard from a coroutine in the captured scope; the other actions
 * call the callbacks they are given.
 */
package unnamed;

import android.content.ClipData;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The row under a selected message: "Copier" puts its text on the clipboard, then "Modifier" for
 * the user's own messages and "Régénérer" for replies, both left out while a reply streams. Each
 * action also closes the row (onLongClick toggles the selection).
 */
public final class MessageActionsContent implements Function3 {
    /**
     * The scope the clipboard write runs in, since setClipEntry suspends and a click handler
     * cannot.
     */
    public CoroutineScope scope;
    public Clipboard clipboard;
    public ChatMessage message;
    public Function0 onLongClick;
    public boolean streaming;
    /**
     * Chooses both the second label and its callback: onAction for Modifier, onRetry for
     * Régénérer.
     */
    public boolean isUser;
    public Function0 onAction;
    public Function0 onRetry;

    @Override
    public final Object invoke(Object visibilityScope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ThemeColors colors = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
        Modifier rowModifier = BasicLayouts.paddingValues(Modifier.Companion, 0.0F, 6.0F, 0.0F, 0.0F, 13);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Shapes.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer, 54);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        // Order matters: start the node, create it on first insertion or reuse it on
        // recomposition, set its properties, compose the children, then endNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
        Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, composer.getCurrentCompositionLocalMap());
        Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
        // materializeModifier resolves any composed modifiers against this composer before the
        // node takes them.
        Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, ComposedModifierKt.materializeModifier(composer, rowModifier));
        Function0 copy = () -> {
            // The clipboard's own suspension resumes the launched coroutine.
            Function2 setClip = (scope, continuation) -> this.clipboard.setClipEntry(new ClipEntry(ClipData.newPlainText("message", this.message.content)), (Continuation) continuation);
            // launch returns at once, so the row closes on the next line without waiting for the
            // clipboard write.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setClip);
            this.onLongClick.invoke();
            return Unit.INSTANCE;
        };
        action("Copier", copy, colors, composer);
        if (!this.streaming) {
            action(this.isUser ? "Modifier" : "R\u00e9g\u00e9n\u00e9rer", this.isUser ? this.onAction : this.onRetry, colors, composer);
        }
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * A pill: the shape with 50 percent corners gives fully round ends, and it is clipped first so
     * the 10 percent surface tint fills only the pill. ModifierExt.clickable reads bit 1 of mask
     * 15 as enabled's default, so the pill reacts to taps although false is passed.
     */
    private void action(String label, Function0 onClick, ThemeColors colors, Composer composer) {
        Modifier pill = ModifierExt.background(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape(50)), ColorUtils.withAlpha(colors.surface, 0.1F), RectangleShapeKt.getRectangleShape());
        ComposeUtils.textLabel(label, BasicLayouts.paddingHV(ModifierExt.clickable(pill, false, null, onClick, 15), 12.0F, 6.0F), TextStyleSpec.styleWith(TextStyles.labelStyle, colors.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1016);
    }
}
