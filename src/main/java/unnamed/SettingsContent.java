/*
 * Composable body shared by two settings sections and chosen by variant. Each run emits rows
 * through the Composer. Every row's callback object is cached in the slot table with
 * rememberedValue and rebuilt only when the instances it captures change or the slot is still
 * empty. The callers set state, onChange, haptics, viewModel, palette and backdrop before
 * invoking, and the body reads them without assigning them. Most rows go through SettingsScreenKt
 * helpers. The accent row is built by hand as a Row node holding an outer clickable Box and an
 * inner swatch Box for each accent.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Settings section content: variant 0 draws the appearance options, any other variant the update options.
 */
public final class SettingsContent implements Function3 {

    /**
     * Set once in the constructor. invoke only tests 0 against everything else, so 1 and -3 both
     * select the second section.
     */
    public final int variant;

    /**
     * Read on each execution of the body, so it must be set before invoke; a null here throws
     * NullPointerException at the first field read, such as state.theme or state.checkUpdates.
     */
    public Settings state;

    public BackdropState backdrop;

    /**
     * Captured by the theme, accent, text-size, background and update-check callbacks;
     * composer.changed(onChange) is part of their rebuild key, so setting a different function
     * replaces them on the next pass.
     */
    public Function1 onChange;

    /**
     * Together with viewModel this keys the glass-switch handler and the check-now action;
     * replacing either instance rebuilds those two.
     */
    public ActionHost haptics;

    /**
     * glass and updateStatus are read with getValue during composition, and the viewModel instance
     * is captured by the glass handler and the check-now action.
     */
    public ChatViewModel viewModel;

    /**
     * Supplies the border colour of the selected accent swatch and the secondary text colour of
     * the status and version lines.
     */
    public ThemeColors palette;

    public SettingsContent(int variant) {
        this.variant = variant;
    }

    /**
     * The Function3 contract delivers untyped arguments: a ColumnScope, the Composer and the boxed
     * changed-flags int. Both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // A null scope throws NullPointerException here; the scope is not used after this
                // check.
                scope.getClass();
                // Skips the body when nothing it reads has changed
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    List themes = Settings.THEMES;
                    int themeIndex = this.state.theme;
                    // The rebuild rule used for every callback below: a new object is made when a
                    // keyed input changed or when the slot still holds
                    // Composer.Companion.getEmpty() on first composition. Otherwise the remembered
                    // object is reused, so the row receives the same instance on each
                    // recomposition.
                    boolean themeChanged = composer.changed(this.onChange) | composer.changedInstance(this.state);
                    Object themeCallback = composer.rememberedValue();
                    if (themeChanged || themeCallback == Composer.Companion.getEmpty()) {
                        // The int given to SettingsChangeHandler differs per row (5 theme, 6 text
                        // size, 7 background, 9 update checks). Every such handler captures the
                        // same onChange and state.
                        SettingsChangeHandler callback = new SettingsChangeHandler(5);
                        callback.callback = this.onChange;
                        callback.settings = this.state;
                        // The fence orders the captured-field writes before the handler is
                        // published into the slot table.
                        VarHandle.storeStoreFence();
                        themeCallback = callback;
                        composer.updateRememberedValue(callback);
                    }
                    SettingsScreenKt.SectionWithHeader("Thème", themes, themeIndex, (Function1) themeCallback, composer, 6);
                    SettingsScreenKt.sectionTitle("Couleur", composer, 6);
                    // The accent Row is laid out by hand: a measure policy with spacing 6 and
                    // vertical centring, then a reusable node. Its policy, composition locals, key
                    // hash and modifier are set before any child is emitted.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Shapes.spacedBy(6), Alignment.Companion.getCenterVertically(), composer, 6);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    // The endNode that matches this is after the accent loop, so every node
                    // emitted in the loop becomes a child of this Row.
                    composer.startReusableNode();
                    // On first composition getInserting is true and the node is created; on later
                    // passes useNode reuses the node already in place.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                    Updaters.setCompositeKeyHash(rowKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                    // The loop runs inside one replace group, closed right after it, so a change
                    // in the number of accent entries stays within this group.
                    composer.startReplaceGroup(-1058009116);
                    // index counts positions in Settings.ACCENTS, and each entry is a Pair of
                    // label and colour value; for example, the third entry has index 2 and is
                    // selected when state.accent is 2.
                    Iterator it = Settings.ACCENTS.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index can only be negative after int overflow, and throwIndexOverflow
                        // throws, so the line after it is not reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair option = (Pair) next;
                        String label = (String) option.getFirst();
                        // The Pair's second element is read as a Number, and its long value is
                        // passed to ColorKt.Color to build the swatch colour.
                        long color = ColorKt.Color(((Number) option.getSecond()).longValue());
                        // If accent is outside the option list, no swatch is selected.
                        boolean selected = index == this.state.accent;
                        // The 44-unit circle is the clickable target; the visible swatch inside it
                        // is 32 units, centred in it. Both use the same circle shape for clipping.
                        Modifier sized = ModifierExt.size(Modifier.Companion, 44);
                        Shape circle = Shapes.CIRCLE;
                        Modifier clipped = ModifierExt.clip(sized, circle);
                        // index is part of the key, so each swatch position keeps its own
                        // remembered IndexedCallback carrying that position.
                        boolean colorChanged = composer.changed(this.onChange) | composer.changedInstance(this.state) | composer.changed(index);
                        Object selectCallback = composer.rememberedValue();
                        if (colorChanged || selectCallback == Composer.Companion.getEmpty()) {
                            IndexedCallback callback = new IndexedCallback(1);
                            callback.onChange = this.onChange;
                            callback.state = this.state;
                            callback.index = index;
                            VarHandle.storeStoreFence();
                            selectCallback = callback;
                            composer.updateRememberedValue(callback);
                        }
                        // Tapping the clipped 44-unit circle runs the remembered IndexedCallback
                        // for this swatch's index.
                        Modifier clickable = ModifierExt.clickable(clipped, false, null, (Function0) selectCallback, 15);
                        // Keyed on label and selected, so when the selection moves, the semantics
                        // blocks of the swatches whose selected flag changed are rebuilt.
                        boolean semanticsChanged = composer.changed(label) | composer.changed(selected);
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                            SemanticsLambda block = new SemanticsLambda(3);
                            block.label = label;
                            block.selected = selected;
                            VarHandle.storeStoreFence();
                            semanticsBlock = block;
                            composer.updateRememberedValue(block);
                        }
                        Modifier outerModifier = SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsBlock);
                        // The outer Box centres the 32-unit swatch inside the 44-unit target,
                        // which leaves (44 − 32) / 2 = 6 units on each side.
                        MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
                        // The outer node opens before the inner swatch node and is closed by the
                        // second endNode of the iteration, which makes the swatch its child.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, outerPolicy);
                        Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, outerLocals);
                        Updaters.setCompositeKeyHash(outerKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                        Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, outerMaterialized);
                        // The swatch is 32 units, clipped to the circle and filled with the accent
                        // colour; the background shape can be a rectangle because the clip already
                        // rounds the fill.
                        Modifier background = ModifierExt.background(ModifierExt.clip(ModifierExt.size(Modifier.Companion, 32), circle), color, RectangleShapeKt.getRectangleShape());
                        Modifier swatchModifier;
                        // A selected swatch gets a 2-unit border in palette.accent on the same
                        // circle; otherwise then(Modifier.Companion) leaves the modifier
                        // unchanged.
                        if (selected) {
                            swatchModifier = ModifierExt.border(background, 2.0F, this.palette.accent, circle);
                        } else {
                            swatchModifier = background.then(Modifier.Companion);
                        }
                        MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, swatchModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, innerPolicy);
                        Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, innerLocals);
                        Updaters.setCompositeKeyHash(innerKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                        Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, innerMaterialized);
                        // Separate replace-group keys let the composer tell the check-icon branch
                        // from the empty branch, and the single endReplaceGroup below closes
                        // whichever was opened.
                        if (selected) {
                            composer.startReplaceGroup(1591580862);
                            // Only the selected swatch shows the white 18-unit check icon.
                            ThemeDefaults.drawIcon(IconAssets.check, ColorUtils.WHITE, 18, null, composer, 432, 8);
                        } else {
                            composer.startReplaceGroup(2094402025);
                        }
                        composer.endReplaceGroup();
                        // The first endNode closes the inner swatch node and the second closes the
                        // outer clickable node; with either missing, the next swatch would nest
                        // inside this one.
                        composer.endNode();
                        composer.endNode();
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    // Closes the Row opened before the loop.
                    composer.endNode();
                    Iterable sizeOptions = Settings.TEXT_SIZES;
                    // Text sizes are Pairs too, but only their first elements (the labels) go to
                    // SectionWithHeader. The list is presized to the collection's size, or to 10
                    // if the source is not a Collection.
                    ArrayList sizeLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(sizeOptions, 10));
                    Iterator sizeIterator = sizeOptions.iterator();
                    while (sizeIterator.hasNext()) {
                        sizeLabels.add((String) ((Pair) sizeIterator.next()).getFirst());
                    }
                    // The highlighted position in the text-size section comes from state.textSize.
                    int sizeIndex = this.state.textSize;
                    boolean sizeChanged = composer.changed(this.onChange) | composer.changedInstance(this.state);
                    Object sizeCallback = composer.rememberedValue();
                    if (sizeChanged || sizeCallback == Composer.Companion.getEmpty()) {
                        SettingsChangeHandler callback = new SettingsChangeHandler(6);
                        callback.callback = this.onChange;
                        callback.settings = this.state;
                        VarHandle.storeStoreFence();
                        sizeCallback = callback;
                        composer.updateRememberedValue(callback);
                    }
                    SettingsScreenKt.SectionWithHeader("Taille du texte", sizeLabels, sizeIndex, (Function1) sizeCallback, composer, 6);
                    // Unlike the other rows, the glass switch reads viewModel and is keyed on
                    // haptics and viewModel rather than onChange and state.
                    boolean glassEnabled = (Boolean) this.viewModel.glass.getValue();
                    // Unlike the surrounding rows, this handler is keyed on the haptics and
                    // viewModel instances, so changing onChange or state leaves it untouched.
                    boolean glassChanged = composer.changedInstance(this.haptics) | composer.changedInstance(this.viewModel);
                    Object glassCallback = composer.rememberedValue();
                    if (glassChanged || glassCallback == Composer.Companion.getEmpty()) {
                        PreferenceChangeHandler handler = new PreferenceChangeHandler(5);
                        handler.haptics = this.haptics;
                        handler.viewModel = this.viewModel;
                        VarHandle.storeStoreFence();
                        glassCallback = handler;
                        composer.updateRememberedValue(handler);
                    }
                    // switchRow receives the backdrop along with the current glass value and its
                    // remembered handler.
                    SettingsScreenKt.switchRow("Verre liquide", "Réfraction et reflets sur les boutons et les panneaux.", glassEnabled, this.backdrop, (Function1) glassCallback, composer, 54);
                    // state.aurora supplies the current value of the animated-background switch.
                    boolean animatedBackground = this.state.aurora;
                    boolean backgroundChanged = composer.changed(this.onChange) | composer.changedInstance(this.state);
                    Object backgroundCallback = composer.rememberedValue();
                    if (backgroundChanged || backgroundCallback == Composer.Companion.getEmpty()) {
                        SettingsChangeHandler callback = new SettingsChangeHandler(7);
                        callback.callback = this.onChange;
                        callback.settings = this.state;
                        VarHandle.storeStoreFence();
                        backgroundCallback = callback;
                        composer.updateRememberedValue(callback);
                    }
                    SettingsScreenKt.switchRow("Fond animé", "L’aurore qui dérive derrière la conversation.", animatedBackground, this.backdrop, (Function1) backgroundCallback, composer, 54);
                } else {
                    // When skipped, the composer keeps the nodes emitted last time for this group
                    // instead of running the body again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The update-check switch shows state.checkUpdates and uses the same onChange
                    // and state rebuild key as the appearance rows.
                    boolean checkUpdates = this.state.checkUpdates;
                    boolean updatesChanged = composer.changed(this.onChange) | composer.changedInstance(this.state);
                    Object updatesCallback = composer.rememberedValue();
                    if (updatesChanged || updatesCallback == Composer.Companion.getEmpty()) {
                        SettingsChangeHandler callback = new SettingsChangeHandler(9);
                        callback.callback = this.onChange;
                        callback.settings = this.state;
                        VarHandle.storeStoreFence();
                        updatesCallback = callback;
                        composer.updateRememberedValue(callback);
                    }
                    SettingsScreenKt.switchRow("Rechercher les mises à jour", "Au lancement, l’app demande au site s’il existe une nouvelle version.", checkUpdates, this.backdrop, (Function1) updatesCallback, composer, 54);
                    // The check-now action is rebuilt only when haptics or viewModel changed.
                    boolean checkChanged = composer.changedInstance(this.haptics) | composer.changedInstance(this.viewModel);
                    Object checkAction = composer.rememberedValue();
                    if (checkChanged || checkAction == Composer.Companion.getEmpty()) {
                        UpdateCheckAction action = new UpdateCheckAction(1);
                        action.haptics = this.haptics;
                        action.viewModel = this.viewModel;
                        VarHandle.storeStoreFence();
                        checkAction = action;
                        composer.updateRememberedValue(action);
                    }
                    // infoCard receives the remembered check-now action, which is the same
                    // instance across recompositions unless haptics or viewModel changed.
                    SettingsScreenKt.infoCard("Rechercher maintenant", (Function0) checkAction, composer, 6);
                    // A null status emits only an empty replace group, so no status line appears;
                    // a non-null one adds a label line.
                    String status = (String) this.viewModel.updateStatus.getValue();
                    if (status == null) {
                        composer.startReplaceGroup(871071480);
                    } else {
                        composer.startReplaceGroup(871071481);
                        // The status line uses labelStyle recoloured with palette.textSecondary.
                        ComposeUtils.textLabel(status, null, TextStyleOps.copyStyle(TextStyles.labelStyle, this.palette.textSecondary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                    }
                    composer.endReplaceGroup();
                    // The version line is emitted on every execution of this branch, after the
                    // optional status line, in the same style.
                    ComposeUtils.textLabel("ZylAI 1.4.3", null, TextStyleOps.copyStyle(TextStyles.labelStyle, this.palette.textSecondary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                } else {
                    // Skipping leaves the previously emitted rows of this section in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
