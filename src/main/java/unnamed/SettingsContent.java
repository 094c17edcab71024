package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Settings section content: variant 0 draws the appearance options, any other variant the update options.
 */
public final class SettingsContent implements Callback3 {

    /**
     * Zero selects the appearance options; every other value falls through to the update options.
     */
    public final int variant;

    public SettingsUiState state;

    public Navigator navigator;

    public Callback1 onChange;

    public SettingsViewModel viewModel;

    public ChatViewModel prefs;

    public ColorPalette palette;

    public SettingsContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // Throws NullPointerException on a null scope before anything is composed.
                scope.getClass();
                // Skips the body when nothing it reads has changed
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    List themes = SettingsUiState.themeOptions;
                    int themeIndex = this.state.themeIndex;
                    // The theme callback is rebuilt only when onChange or state changed or nothing
                    // is remembered yet. Otherwise the instance from the previous pass is reused.
                    boolean themeChanged = composer.changed(this.onChange) | composer.changedInstance(this.state);
                    Object themeCallback = composer.rememberedValue();
                    if (themeChanged || themeCallback == ComposerConstants.EMPTY) {
                        SettingsCallback callback = new SettingsCallback(5);
                        callback.onChange = this.onChange;
                        callback.state = this.state;
                        // Orders the field writes before the callback is published through the
                        // composer.
                        VarHandle.storeStoreFence();
                        themeCallback = callback;
                        composer.updateRememberedValue(callback);
                    }
                    SettingsScreenKt.SectionWithHeader("Thème", themes, themeIndex, (Callback1) themeCallback, composer, 6);
                    SettingsScreenKt.sectionTitle("Couleur", composer, 6);
                    // The row hosts the colour swatches. It is created on first insertion and
                    // reused afterwards, and its measure policy, locals, key hash and modifier are
                    // reapplied on every pass.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(UiUtils.spacedBy(6), LayoutDefaults.centerVertically, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocalMap();
                    UiModifier rowModifier = ComposeUtils.materializeModifier(composer, EmptyModifier.INSTANCE);
                    UiNodeFactoryHolder.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(LayoutDefaults.setLocalMap, composer, rowLocals);
                    NodeHelpers.updateKeyHash(rowKeyHash, composer, LayoutDefaults.setCompositeKeyHash, composer);
                    NodeUpdater.set(LayoutDefaults.setModifier, composer, rowModifier);
                    // Opened around the swatch loop and closed at the first endGroup after the
                    // loop; the second endGroup then closes this row node, so the two must stay in
                    // this order.
                    composer.startReplaceGroup(-1058009116);
                    Iterator it = SettingsUiState.colorOptions.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // A negative index can only come from int overflow after more than
                        // 2147483647 options. That case goes to throwIndexOverflow rather than
                        // selecting a wrong swatch.
                        if (index < 0) {
                            SettingsScreenKt.throwIndexOverflow();
                            throw null;
                        }
                        PairValue option = (PairValue) next;
                        String label = (String) option.first;
                        long color = UiUtils.colorOf(((Number) option.second).longValue());
                        // If colorIndex is outside the option list, no swatch is selected.
                        boolean selected = index == this.state.colorIndex;
                        // The 44-unit circle is the clickable target; the visible swatch inside it
                        // is 32 units. Both use the same circle shape for clipping.
                        UiModifier sized = SizeModifiers.size(EmptyModifier.INSTANCE, 44);
                        ShapeValue spec = Shapes.circle;
                        UiModifier clipped = UiHelpers.clip(sized, spec);
                        // Keying on index as well gives each swatch a callback that keeps its own
                        // position.
                        boolean colorChanged = composer.changed(this.onChange) | composer.changedInstance(this.state) | composer.changedInt(index);
                        Object selectCallback = composer.rememberedValue();
                        if (colorChanged || selectCallback == ComposerConstants.EMPTY) {
                            IndexedCallback callback = new IndexedCallback(1);
                            callback.onChange = this.onChange;
                            callback.state = this.state;
                            callback.index = index;
                            VarHandle.storeStoreFence();
                            selectCallback = callback;
                            composer.updateRememberedValue(callback);
                        }
                        UiModifier clickable = ModifierExtensions.clickable(clipped, false, null, (Callback0) selectCallback, 15);
                        // The semantics block is rebuilt only when the label or the selection
                        // changes.
                        boolean semanticsChanged = composer.changed(label) | composer.changedBoolean(selected);
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsChanged || semanticsBlock == ComposerConstants.EMPTY) {
                            SemanticsLambda block = new SemanticsLambda(3);
                            block.label = label;
                            block.selected = selected;
                            VarHandle.storeStoreFence();
                            semanticsBlock = block;
                            composer.updateRememberedValue(block);
                        }
                        UiModifier outerModifier = Semantics.semantics(clickable, (Callback1) semanticsBlock);
                        BoxMeasurePolicy outerPolicy = BoxPolicies.boxMeasurePolicy(LayoutDefaults.topStart, false);
                        int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap outerLocals = composer.currentLocalMap();
                        UiModifier outerMaterialized = ComposeUtils.materializeModifier(composer, outerModifier);
                        // Outer box node around each swatch; it carries the clickable and
                        // semantics modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, outerPolicy);
                        NodeUpdater.set(LayoutDefaults.setLocalMap, composer, outerLocals);
                        NodeHelpers.updateKeyHash(outerKeyHash, composer, LayoutDefaults.setCompositeKeyHash, composer);
                        NodeUpdater.set(LayoutDefaults.setModifier, composer, outerMaterialized);
                        UiModifier background = ModifierExtensions.background(UiHelpers.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 32), spec), color, UiUtils.rectangleShape);
                        UiModifier swatchModifier;
                        // Only the selected swatch gets a 2-unit border in the accent colour with
                        // the same circle shape.
                        if (selected) {
                            long accent = this.palette.accent;
                            SolidBrush brush = new SolidBrush(accent);
                            BorderElement border = new BorderElement();
                            border.width = 2.0F;
                            border.brush = brush;
                            border.shape = spec;
                            VarHandle.storeStoreFence();
                            swatchModifier = background.then(border);
                        } else {
                            swatchModifier = background.then(EmptyModifier.INSTANCE);
                        }
                        BoxMeasurePolicy innerPolicy = BoxPolicies.boxMeasurePolicy(LayoutDefaults.topStart, false);
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap innerLocals = composer.currentLocalMap();
                        UiModifier innerMaterialized = ComposeUtils.materializeModifier(composer, swatchModifier);
                        // Inner box node that draws the swatch colour and, when selected, the
                        // check icon.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, innerPolicy);
                        NodeUpdater.set(LayoutDefaults.setLocalMap, composer, innerLocals);
                        NodeHelpers.updateKeyHash(innerKeyHash, composer, LayoutDefaults.setCompositeKeyHash, composer);
                        NodeUpdater.set(LayoutDefaults.setModifier, composer, innerMaterialized);
                        // Both branches open a replace group with distinct keys, so the endGroup
                        // below always has a group to close.
                        if (selected) {
                            composer.startReplaceGroup(1591580862);
                            Icons.icon(IconAssets.check, ColorValues.onAccent, 18, null, composer, 432, 8);
                        } else {
                            composer.startReplaceGroup(2094402025);
                        }
                        // Closes, in order, the replace group, the inner swatch node and the outer
                        // box node. They must match the start calls above in reverse.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    Iterable sizeOptions = SettingsUiState.textSizeOptions;
                    // Capacity comes from sizeOrDefault. Only the first half of each pair is kept
                    // as a label.
                    ArrayList sizeLabels = new ArrayList(CollectionUtils.sizeOrDefault(sizeOptions));
                    Iterator sizeIterator = sizeOptions.iterator();
                    while (sizeIterator.hasNext()) {
                        sizeLabels.add((String) ((PairValue) sizeIterator.next()).first);
                    }
                    int sizeIndex = this.state.textSizeIndex;
                    boolean sizeChanged = composer.changed(this.onChange) | composer.changedInstance(this.state);
                    Object sizeCallback = composer.rememberedValue();
                    if (sizeChanged || sizeCallback == ComposerConstants.EMPTY) {
                        SettingsCallback callback = new SettingsCallback(6);
                        callback.onChange = this.onChange;
                        callback.state = this.state;
                        VarHandle.storeStoreFence();
                        sizeCallback = callback;
                        composer.updateRememberedValue(callback);
                    }
                    SettingsScreenKt.SectionWithHeader("Taille du texte", sizeLabels, sizeIndex, (Callback1) sizeCallback, composer, 6);
                    // Unlike the other rows, the glass switch reads prefs and is keyed on
                    // viewModel and prefs rather than onChange and state.
                    boolean glassEnabled = (Boolean) this.prefs.glass.getValue();
                    boolean glassChanged = composer.changedInstance(this.viewModel) | composer.changedInstance(this.prefs);
                    Object glassCallback = composer.rememberedValue();
                    if (glassChanged || glassCallback == ComposerConstants.EMPTY) {
                        PreferenceChangeHandler handler = new PreferenceChangeHandler(5);
                        handler.scope = this.viewModel;
                        handler.settings = this.prefs;
                        VarHandle.storeStoreFence();
                        glassCallback = handler;
                        composer.updateRememberedValue(handler);
                    }
                    SettingsScreenKt.switchRow("Verre liquide", "Réfraction et reflets sur les boutons et les panneaux.", glassEnabled, this.navigator, (Callback1) glassCallback, composer, 54);
                    // Background toggle, keyed like the theme and size callbacks on onChange and
                    // state.
                    boolean animatedBackground = this.state.animatedBackground;
                    boolean backgroundChanged = composer.changed(this.onChange) | composer.changedInstance(this.state);
                    Object backgroundCallback = composer.rememberedValue();
                    if (backgroundChanged || backgroundCallback == ComposerConstants.EMPTY) {
                        SettingsCallback callback = new SettingsCallback(7);
                        callback.onChange = this.onChange;
                        callback.state = this.state;
                        VarHandle.storeStoreFence();
                        backgroundCallback = callback;
                        composer.updateRememberedValue(callback);
                    }
                    SettingsScreenKt.switchRow("Fond animé", "L’aurore qui dérive derrière la conversation.", animatedBackground, this.navigator, (Callback1) backgroundCallback, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    boolean checkUpdates = this.state.checkUpdates;
                    boolean updatesChanged = composer.changed(this.onChange) | composer.changedInstance(this.state);
                    Object updatesCallback = composer.rememberedValue();
                    if (updatesChanged || updatesCallback == ComposerConstants.EMPTY) {
                        SettingsCallback callback = new SettingsCallback(9);
                        callback.onChange = this.onChange;
                        callback.state = this.state;
                        VarHandle.storeStoreFence();
                        updatesCallback = callback;
                        composer.updateRememberedValue(callback);
                    }
                    SettingsScreenKt.switchRow("Rechercher les mises à jour", "Au lancement, l’app demande au site s’il existe une nouvelle version.", checkUpdates, this.navigator, (Callback1) updatesCallback, composer, 54);
                    // The check-now action is rebuilt only when viewModel or prefs changed.
                    boolean checkChanged = composer.changedInstance(this.viewModel) | composer.changedInstance(this.prefs);
                    Object checkAction = composer.rememberedValue();
                    if (checkChanged || checkAction == ComposerConstants.EMPTY) {
                        UpdateCheckAction action = new UpdateCheckAction(1);
                        action.scope = this.viewModel;
                        action.settings = this.prefs;
                        VarHandle.storeStoreFence();
                        checkAction = action;
                        composer.updateRememberedValue(action);
                    }
                    SettingsScreenKt.infoCard("Rechercher maintenant", (Callback0) checkAction, composer, 6);
                    String status = (String) this.prefs.pendingSave.getValue();
                    // A null status draws nothing, but a replace group is still opened so the
                    // endGroup after this if balances in both branches.
                    if (status == null) {
                        composer.startReplaceGroup(871071480);
                    } else {
                        composer.startReplaceGroup(871071481);
                        ComposeUtils.text(status, null, TextStyleOps.copyStyle(TextStyles.labelStyle, this.palette.mutedText, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                    }
                    composer.endGroup(false);
                    // Always shown, whether or not a status is present.
                    ComposeUtils.text("ZylAI 1.4.3", null, TextStyleOps.copyStyle(TextStyles.labelStyle, this.palette.mutedText, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
