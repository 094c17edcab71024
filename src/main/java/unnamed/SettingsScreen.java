/*
 * Composable content block with two modes. Mode 0 renders an update dialog inside an
 * AnimatedVisibilityScope: a dimmed full-screen scrim that dismisses on click, and a glass card.
 * The card holds a title, a size line, optional scrollable release notes, an optional progress bar
 * and warning, and a row with a later link and an update button. Other modes render two settings
 * switches in a ColumnScope. Each inline layout node runs startReusableNode, createNode or
 * useNode, four Updaters.set calls, then a matching endNode. Remembered actions are rebuilt only
 * when their captured inputs change.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Fields change meaning with mode. In mode 0, state is a ThemeColors and extra is a VersionInfo. In
 * any other mode they are Settings and a Function1, so a mismatched setup fails at the casts.
 */
public final class SettingsScreen implements Function3 {
    public final int mode;
    /**
     * Passed into the later, update and haptics-switch actions; not used directly for drawing.
     */
    public ActionHost haptics;
    public Object state;
    /**
     * Backdrop sampled by the glass card in mode 0 and handed to each switch row in the other
     * mode.
     */
    public BackdropState backdrop;
    public Object extra;
    /**
     * Supplies the downloadProgress, warning and haptics state, and is captured by the dismiss,
     * later, update and haptics actions.
     */
    public ChatViewModel viewModel;

    public SettingsScreen(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns when a slot holds nothing yet. Each remember block
        // below compares against it.
        Object empty = Composer.Companion.getEmpty();
        switch (mode) {
            case 0: {
                Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                Shape rectangle = RectangleShapeKt.getRectangleShape();
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ChatViewModel chatViewModel = this.viewModel;
                BackdropState backdrop = this.backdrop;
                ThemeColors palette = (ThemeColors) this.state;
                VersionInfo updateInfo = (VersionInfo) this.extra;
                // Notes are read once up front. An empty list hides the whole notes section.
                ArrayList notes = updateInfo.notes;
                ActionHost actionHost = this.haptics;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                // getClass on the receiver serves only as a null check.
                scope.getClass();
                if ((dirty & 6) == 0) {
                    // If the scope's change bits (mask 6) are not yet known, the scope is compared
                    // now: 4 marks it changed and 2 unchanged. Bit 8 selects identity comparison
                    // over equality.
                    dirty |= ((dirty & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                // Example: dirty 18 gives (18 & 0x13) == 18, so false is passed as the second
                // argument. When shouldExecute returns false, the whole dialog is skipped.
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    Modifier fillSize = ModifierExt.FILL_MAX_SIZE;
                    // Scrim: full size, black at 45% alpha, rectangular.
                    Modifier scrim = ModifierExt.background(fillSize, ColorUtils.withAlpha(ColorUtils.BLACK, 0.45F), rectangle);
                    // The scrim's interaction source is remembered once, so it survives
                    // recomposition.
                    Object scrimSource = composer.rememberedValue();
                    if (scrimSource == empty) {
                        scrimSource = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(scrimSource);
                    }
                    MutableInteractionSource scrimInteractions = (MutableInteractionSource) scrimSource;
                    // The dismiss action captures chatViewModel, so a new view model instance
                    // forces a new action.
                    boolean viewModelChanged = composer.changedInstance(chatViewModel);
                    Object dismiss = composer.rememberedValue();
                    if (viewModelChanged || dismiss == empty) {
                        TargetLambda dismissAction = new TargetLambda(6);
                        dismiss = dismissAction;
                        dismissAction.target = chatViewModel;
                        composer.updateRememberedValue(dismiss);
                    }
                    Modifier clickableScrim = ModifierExt.clickableWithIndication(scrim, scrimInteractions, null, null, (Function0) dismiss, 28);
                    // The outer box centers the card on the scrim.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableScrim);
                    // createNode runs when the composer is inserting new content, and useNode
                    // reuses the node already at this position. In both cases the four setters
                    // then apply the current measure policy, locals, key hash and modifier, all
                    // captured just before.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, boxPolicy);
                    Updaters.set(setLocals, composer, locals);
                    Updaters.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, materialized);
                    // A second backdrop is remembered here. The card records into it and the
                    // update button later reads from it.
                    BackdropState cardBackdrop = ComposeInterop.rememberBackdrop(composer, 0);
                    composer.startReplaceGroup(-429295574);
                    // Card chain: scale-in with a spring and scale-out on enter and exit, 20
                    // padding, width capped at 420, full width, then a glass backdrop with 34
                    // rounded corners.
                    Modifier card = GlassKt.simpleBackdrop(ModifierExt.fillMaxWidth(ModifierExt.widthIn(ModifierExt.padding(scope.animateEnterExit(Modifier.Companion, TransitionSpecs.scaleIn(ModifierExt.springSpec(0.8F, 1500.0F, null, 4), 0.92F, 4),
                            TransitionSpecs.scaleOut(0.96F), "animateEnterExit"), 20.0F), 420.0F, 1), 1.0F), backdrop, Shapes.rounded(34.0F), cardBackdrop, composer, 3072);
                    Object cardSource = composer.rememberedValue();
                    if (cardSource == empty) {
                        cardSource = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(cardSource);
                    }
                    MutableInteractionSource cardInteractions = (MutableInteractionSource) cardSource;
                    // Giving the card its own clickable means taps on it are consumed there
                    // instead of reaching the scrim's dismiss action. The action has no inputs, so
                    // it is created once.
                    Object consumeClick = composer.rememberedValue();
                    if (consumeClick == empty) {
                        consumeClick = new SimpleLambda(18);
                        composer.updateRememberedValue(consumeClick);
                    }
                    // The 22 padding is applied after the clickable, so it insets the content but
                    // not the tappable area.
                    Modifier content = ModifierExt.padding(ModifierExt.clickableWithIndication(card, cardInteractions, null, null, (Function0) consumeClick, 28), 22.0F);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, columnAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, content);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, columnPolicy);
                    Updaters.set(setLocals, composer, columnLocals);
                    Updaters.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, columnMaterialized);
                    TextStyle labelStyle = TextStyles.labelStyle;
                    // Heading in the accent color, then a title that joins a fixed prefix with
                    // updateInfo.versionName.
                    ComposeUtils.textLabel("Nouvelle version", null, TextStyleOps.copyStyle(labelStyle, palette.accent, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6, 1018);
                    ComposeUtils.textLabel("Kestrel ".concat(updateInfo.versionName), null, TextStyleOps.copyStyle(TextStyles.titleStyle, palette.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0,
                            1018);
                    // Example: size 12,345,678 gives 12.345678 and is shown as "12.3".
                    // String.format uses the default locale, so the separator may be a comma. The
                    // installed version inside the text is fixed and does not come from
                    // updateInfo.
                    String sizeText = "Vous avez la 1.4.3 \u00b7 "
                            + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(updateInfo.size / 1E06)}, 1))
                            + " Mo \u00e0 t\u00e9l\u00e9charger";
                    Modifier root = Modifier.Companion;
                    ComposeUtils.textLabel(sizeText, ModifierExt.paddingSides(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), TextStyleOps.copyStyle(labelStyle, palette.textSecondary, 0L, 0L, 16777214), 0, false, 0,
                            0, composer, 48, 1016);
                    // The else branch opens and closes an empty replace group, so each branch
                    // keeps its own group key and the slot table stays consistent when notes
                    // appear or vanish.
                    if (!notes.isEmpty()) {
                        composer.startReplaceGroup(-1780259185);
                        SpacerKt.Spacer(ModifierExt.height(root, 16.0F), composer, 0);
                        ComposeUtils.textLabel("Nouveaut\u00e9s", null, TextStyleOps.copyStyle(TextStyles.subtitleStyle, palette.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6,
                                1018);
                        // The notes column scrolls vertically and its height is capped at 280. NaN
                        // as the lower bound leaves the minimum unspecified, and
                        // rememberScrollState keeps the scroll position across recompositions.
                        Modifier notesModifier = ScrollKt.verticalScroll(ModifierExt.heightIn(ModifierExt.paddingSides(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), Float.NaN, 280.0F), ScrollKt.rememberScrollState(0, composer, 0, 1),
                                true, null, false);
                        // Notes are spaced 8 apart in a start-aligned column.
                        MeasurePolicy notesPolicy = ColumnKt.columnMeasurePolicy(Shapes.spacedBy(8.0F), columnAlignment, composer, 6);
                        int notesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap notesLocals = composer.getCurrentCompositionLocalMap();
                        Modifier notesMaterialized = ComposedModifierKt.materializeModifier(composer, notesModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, notesPolicy);
                        Updaters.set(setLocals, composer, notesLocals);
                        Updaters.setCompositeKeyHash(notesKeyHash, composer, setKeyHash, composer);
                        Updaters.set(setModifier, composer, notesMaterialized);
                        composer.startReplaceGroup(-592551174);
                        // Each note becomes a row with a padded accent bullet followed by the note
                        // text in the primary color.
                        int size = notes.size();
                        int i = 0;
                        while (i < size) {
                            Object item = notes.get(i);
                            i++;
                            String note = (String) item;
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getTop(), composer, 0);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, root);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, rowPolicy);
                            Updaters.set(setLocals, composer, rowLocals);
                            Updaters.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            Updaters.set(setModifier, composer, rowMaterialized);
                            Modifier bulletModifier = ModifierExt.paddingSides(root, 0.0F, 0.0F, 10.0F, 0.0F, 11);
                            TextStyle captionStyle = TextStyles.captionStyle;
                            ComposeUtils.textLabel("\u2022", bulletModifier, TextStyleOps.copyStyle(captionStyle, palette.accent, 0L, 0L, 16777214), 0, false, 0, 0, composer, 54, 1016);
                            ComposeUtils.textLabel(note, null, TextStyleOps.copyStyle(captionStyle, palette.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                            // Closes the row node. The notes column node and both replace groups
                            // close after the loop, in reverse order of opening.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1779466360);
                        composer.endReplaceGroup();
                    }
                    // A null progress means no download is running, so only an empty group is
                    // emitted.
                    Number downloadProgress = (Number) chatViewModel.downloadProgress.getValue();
                    if (downloadProgress == null) {
                        composer.startReplaceGroup(-1779414932);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1779414931);
                        float progress = downloadProgress.floatValue();
                        SpacerKt.Spacer(ModifierExt.height(root, 16.0F), composer, 0);
                        // Track: full width, 6 high, clipped to a pill shape with 50% rounded
                        // corners, in the secondary text color at 15% alpha.
                        Modifier track = ModifierExt.background(ModifierExt.clip(ModifierExt.height(ModifierExt.fillMaxWidth(root, 1.0F), 6.0F), RoundedCornerShapeKt.RoundedCornerShape(50)), ColorUtils.withAlpha(palette.textSecondary, 0.15F), rectangle);
                        // CenterStart alignment makes the filled part grow from the start edge.
                        MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                        int trackKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                        Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composer, track);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, trackPolicy);
                        Updaters.set(setLocals, composer, trackLocals);
                        Updaters.setCompositeKeyHash(trackKeyHash, composer, setKeyHash, composer);
                        Updaters.set(setModifier, composer, trackMaterialized);
                        // The fill width is progress clamped to the range 0.02 to 1. Example: 0
                        // still shows a 2% sliver, 0.5 fills half the track, and 1.3 fills all of
                        // it.
                        BoxKt.Box(ModifierExt.background(ModifierExt.clip(ModifierExt.height(ModifierExt.fillMaxWidth(root, RangesKt.coerceIn(progress, 0.02F, 1.0F)), 6.0F), RoundedCornerShapeKt.RoundedCornerShape(50)), palette.accent, rectangle),
                                composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // The warning is shown only when non-null, in the palette's error color, 12
                    // below the preceding content.
                    String warning = (String) chatViewModel.warning.getValue();
                    if (warning == null) {
                        composer.startReplaceGroup(-1779005608);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1779005607);
                        Modifier warningModifier = ModifierExt.paddingSides(root, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        // The semantics lambda has no captured inputs, so it is created once.
                        Object semanticsAction = composer.rememberedValue();
                        if (semanticsAction == empty) {
                            semanticsAction = new ConfigLambda(7);
                            composer.updateRememberedValue(semanticsAction);
                        }
                        ComposeUtils.textLabel(warning, SemanticsModifierKt.semantics(warningModifier, false, (Function1) semanticsAction), TextStyleOps.copyStyle(TextStyles.labelStyle, palette.error, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0,
                                1016);
                        composer.endReplaceGroup();
                    }
                    // Actions row: the optional later link, a weighted spacer, then the update
                    // button.
                    SpacerKt.Spacer(ModifierExt.height(root, 20.0F), composer, 0);
                    Modifier actionsModifier = ModifierExt.fillMaxWidth(root, 1.0F);
                    MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getCenterVertically(), composer, 48);
                    int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, actionsPolicy);
                    Updaters.set(setLocals, composer, actionsLocals);
                    Updaters.setCompositeKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, actionsMaterialized);
                    // "Plus tard" is offered only while the download progress is null. Its action is
                    // rebuilt when either actionHost or the view model instance changes.
                    if (chatViewModel.downloadProgress.getValue() == null) {
                        composer.startReplaceGroup(898144085);
                        Modifier laterModifier = ModifierExt.clip(root, RoundedCornerShapeKt.RoundedCornerShape(50));
                        // Single | makes every changedInstance call run, so each records its
                        // current value even when an earlier one already reports a change.
                        boolean laterChanged = composer.changedInstance(actionHost) | composer.changedInstance(chatViewModel);
                        Object later = composer.rememberedValue();
                        if (laterChanged || later == empty) {
                            PairLambda laterAction = new PairLambda(2);
                            later = laterAction;
                            laterAction.first = actionHost;
                            laterAction.second = chatViewModel;
                            composer.updateRememberedValue(later);
                        }
                        // The clickable sits inside the pill clip, and the 14 symmetric padding is
                        // applied outside the clickable.
                        ComposeUtils.textLabel("Plus tard", ModifierExt.paddingSymmetric(ModifierExt.clickable(laterModifier, false, null, (Function0) later, 15), 14.0F, 14.0F),
                                TextStyleOps.copyStyle(TextStyles.captionStyle, palette.textSecondary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6, 1016);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(898496772);
                        composer.endReplaceGroup();
                    }
                    // The spacer takes all remaining width with fill, which pushes the update
                    // button to the row's end.
                    SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                    boolean downloading;
                    if (chatViewModel.downloadProgress.getValue() != null) {
                        downloading = true;
                    } else {
                        downloading = false;
                    }
                    // The update action is rebuilt when the downloading state, actionHost or view
                    // model changes, so the action always holds the current downloading state.
                    boolean buttonChanged = composer.changed(downloading) | composer.changedInstance(actionHost) | composer.changedInstance(chatViewModel);
                    Object update = composer.rememberedValue();
                    if (buttonChanged || update == empty) {
                        TripleLambda updateAction = new TripleLambda(3);
                        update = updateAction;
                        updateAction.downloading = downloading;
                        updateAction.haptics = actionHost;
                        updateAction.viewModel = chatViewModel;
                        composer.updateRememberedValue(update);
                    }
                    Function0 onUpdate = (Function0) update;
                    // Button tint: the palette's inactive color at 92% alpha.
                    long buttonColor = ColorUtils.withAlpha(ThemeDefaults.inactiveColor(palette), 0.92F);
                    // The button content reads busy, model and palette. rememberComposableLambda
                    // with a fixed key keeps one lambda instance across recompositions.
                    ButtonContent buttonContent = new ButtonContent();
                    buttonContent.busy = downloading;
                    buttonContent.model = chatViewModel;
                    buttonContent.palette = palette;
                    ButtonFactory.button(onUpdate, cardBackdrop, null, false, 0L, buttonColor, (Function3) ComposableLambdaKt.rememberComposableLambda(166471559, true, buttonContent, composer, 54), composer, 1572864, 28);
                    // Closes in reverse order of opening: the actions row, the content column, the
                    // card group started with -429295574, and finally the outer box.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    // Skipping leaves the previously composed dialog in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ChatViewModel chatViewModel = this.viewModel;
                BackdropState backdrop = this.backdrop;
                ActionHost actionHost = this.haptics;
                Settings settings = (Settings) this.state;
                Function1 callback = (Function1) this.extra;
                ColumnScope column = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                // getClass serves only as a null check on the column receiver.
                column.getClass();
                // Example: dirty 16 gives (16 & 0x11) == 16, so false is passed as the second
                // argument. When shouldExecute is false, both rows are skipped.
                if (composer.shouldExecute((dirty & 0x11) != 16, 1 & dirty)) {
                    // The haptics switch shows the view model's current value. Its handler
                    // captures the view model and actionHost and is rebuilt when either instance
                    // changes.
                    boolean haptics = (Boolean) chatViewModel.haptics.getValue();
                    boolean hapticsChanged = composer.changedInstance(chatViewModel) | composer.changedInstance(actionHost);
                    Object hapticsAction = composer.rememberedValue();
                    if (hapticsChanged || hapticsAction == empty) {
                        PreferenceChangeHandler preferenceChangeHandler = new PreferenceChangeHandler(6);
                        hapticsAction = preferenceChangeHandler;
                        preferenceChangeHandler.viewModel = chatViewModel;
                        preferenceChangeHandler.haptics = actionHost;
                        composer.updateRememberedValue(hapticsAction);
                    }
                    SettingsScreenKt.switchRow("Retours haptiques", "Une petite vibration \u00e0 chaque action.", haptics, backdrop,
                            (Function1) hapticsAction, composer, 54);
                    // The Enter switch reads this Settings instance. changed(callback) compares
                    // the callback by equality, while the settings are compared by identity.
                    boolean enterSends = settings.enterSends;
                    boolean enterChanged = composer.changed(callback) | composer.changedInstance(settings);
                    Object enterAction = composer.rememberedValue();
                    if (enterChanged || enterAction == empty) {
                        SettingsChangeHandler settingLambda = new SettingsChangeHandler(8);
                        enterAction = settingLambda;
                        settingLambda.callback = callback;
                        settingLambda.settings = settings;
                        composer.updateRememberedValue(enterAction);
                    }
                    SettingsScreenKt.switchRow("Entr\u00e9e envoie le message", "Sinon, Entr\u00e9e passe \u00e0 la ligne.", enterSends, backdrop,
                            (Function1) enterAction, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
