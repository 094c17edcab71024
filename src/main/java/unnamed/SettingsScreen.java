package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fields change meaning with mode. In mode 0, state is a Palette and extra is an UpdateInfo. In
 * any other mode they are ChatSettings and a Lambda1, so a mismatched setup fails at the casts.
 */
public final class SettingsScreen implements Lambda3 {
    public final int mode;
    public ActionHost onClick;
    public Object state;
    public InteractionState modifier;
    public Object extra;
    public ChatViewModel viewModel;

    public SettingsScreen(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        VoidResult unit = VoidResult.INSTANCE;
        TaggedKey empty = ComposerMarkers.empty;
        switch (mode) {
            case 0: {
                HorizontalArrangement start = LayoutKit.start;
                ShapeSpec rectangle = LayoutKit.rectangle;
                NodeSetter setModifier = UiConstants.setModifier;
                NodeSetter setKeyHash = UiConstants.setKeyHash;
                NodeSetter setLocals = UiConstants.setLocals;
                NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                ChatViewModel chatViewModel = this.viewModel;
                InteractionState interactionState = this.modifier;
                Palette palette = (Palette) this.state;
                UpdateInfo updateInfo = (UpdateInfo) this.extra;
                ArrayList notes = updateInfo.notes;
                ActionHost actionHost = this.onClick;
                VisibilityScope scope = (VisibilityScope) obj;
                UiComposer composer = (UiComposer) obj1;
                int intValue = (Integer) obj2;
                scope.getClass();
                // If neither bit of mask 6 says whether the scope changed, the composer is asked.
                // The answer is stored as 4 (changed) or 2 (unchanged), and bit 8 picks instance
                // comparison over equality.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                // Example: intValue 18 gives (18 & 0x13) == 18, so false is passed as the second
                // argument. When shouldRun returns false, the whole dialog is skipped.
                if (composer.shouldRun(intValue & 1, (intValue & 0x13) != 18)) {
                    FillModifier fillSize = Sizing.fillSize;
                    int colorMode = ColorOps.mode;
                    UiModifier scrim = ModifierOps.background(fillSize, ColorOps.withAlpha(ColorOps.black, 0.45F), rectangle);
                    // Created only when the slot still holds the empty marker, so the same
                    // Interactions object is reused on later passes.
                    Object scrimSource = composer.remembered();
                    if (scrimSource == empty) {
                        scrimSource = Controls.newInteractions();
                        composer.storeRemembered(scrimSource);
                    }
                    Interactions scrimInteractions = (Interactions) scrimSource;
                    // The dismiss action is rebuilt whenever a different view model instance
                    // arrives, so it never keeps targeting an older one.
                    boolean viewModelChanged = composer.changedInstance(chatViewModel);
                    Object dismiss = composer.remembered();
                    if (viewModelChanged || dismiss == empty) {
                        ActionLambda dismissAction = new ActionLambda(6);
                        dismiss = dismissAction;
                        dismissAction.target = chatViewModel;
                        composer.storeRemembered(dismiss);
                    }
                    // Tapping anywhere on the dimmed full-size background runs the remembered
                    // dismiss action.
                    UiModifier clickableScrim = ModifierOps.clickableWith(scrim, scrimInteractions, null, null, (Lambda0) dismiss, 28);
                    LayoutPolicy boxPolicy = Boxes.boxPolicy(UiConstants.outerAlignment, false);
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalValues locals = composer.locals();
                    UiModifier materialized = ComposeUtils.materialize(composer, clickableScrim);
                    // Every node follows the same order: startNode, then create or reuse, then set
                    // measure policy, locals, key hash and modifier. Each startNode is later
                    // closed by end(true).
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = UiNodes.factory;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    MiscOps.applyKeyHash(keyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    InteractionState interaction = States.rememberInteraction(composer);
                    // This group stays open across the whole card column and is closed by
                    // end(false) just before the outer box ends.
                    composer.startGroup(-429295574);
                    // The card scales in from 0.92 on a spring (0.8, 1500) and scales out to 0.96.
                    // It has padding 20, a width capped at 420, fills that width and has corners
                    // rounded at 34.
                    UiModifier card = SurfaceModifiers.surface(Sizing.fillWidth(Sizing.widthAtMost(ModifierKit.padding(scope.enterExit(Transitions.enterScale(ModifierOps.springSpec(0.8F, 1500.0F, null, 4), 0.92F, 4),
                            Transitions.exitScale(0.96F)), 20.0F), 420.0F, 1), 1.0F), interactionState, CornerShapes.rounded(34.0F), interaction, composer, 3072, 40);
                    Object cardSource = composer.remembered();
                    if (cardSource == empty) {
                        cardSource = Controls.newInteractions();
                        composer.storeRemembered(cardSource);
                    }
                    Interactions cardInteractions = (Interactions) cardSource;
                    Object consumeClick = composer.remembered();
                    // The card gets its own click handler, separate from the scrim's dismiss
                    // action. It is remembered once with no keys, so it is never rebuilt.
                    if (consumeClick == empty) {
                        consumeClick = new SimpleLambda(18);
                        composer.storeRemembered(consumeClick);
                    }
                    UiModifier content = ModifierKit.padding(ModifierOps.clickableWith(card, cardInteractions, null, null, (Lambda0) consumeClick, 28), 22.0F);
                    VerticalArrangement top = LayoutKit.top;
                    HorizontalAlignment columnAlignment = UiConstants.columnAlignment;
                    ColumnPolicy columnPolicy = Columns.policy(top, columnAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.keyHash);
                    LocalValues columnLocals = composer.locals();
                    UiModifier columnMaterialized = ComposeUtils.materialize(composer, content);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    MiscOps.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    TypeStyle labelStyle = TextStyles.labelStyle;
                    ComposeUtils.text("Nouvelle version", null, TypeStyle.copy(labelStyle, palette.accent, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6, 1018);
                    ComposeUtils.text("Kestrel ".concat(updateInfo.version), null, TypeStyle.copy(TextStyles.titleStyle, palette.primaryText, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0,
                            1018);
                    // Example: sizeBytes 12,345,678 gives 12.345678 and is shown as "12.3".
                    // String.format uses the default locale, so the separator may be a comma. The
                    // installed version inside the text is fixed and does not come from
                    // updateInfo.
                    String sizeText = MiscOps.join("Vous avez la 1.4.3 \u00b7 ",
                            String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(updateInfo.sizeBytes / 1E06)}, 1)),
                            " Mo \u00e0 t\u00e9l\u00e9charger");
                    EmptyModifier root = EmptyModifier.INSTANCE;
                    ComposeUtils.text(sizeText, ModifierKit.paddingEdges(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), TypeStyle.copy(labelStyle, palette.secondaryText, 0L, 0L, 16777214), 0, false, 0,
                            0, composer, 48, 1016);
                    // Both branches open a group with a different key and close it, even the empty
                    // one. This keeps the group structure distinct for each branch.
                    if (!notes.isEmpty()) {
                        composer.startGroup(-1780259185);
                        Spacers.spacer(composer, Sizing.height(root, 16.0F));
                        ComposeUtils.text("Nouveaut\u00e9s", null, TypeStyle.copy(TextStyles.subtitleStyle, palette.primaryText, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6,
                                1018);
                        // The notes list is capped at 280 tall and scrolls vertically when longer.
                        UiModifier notesModifier = ModifierKit.verticalScroll(Sizing.heightBetween(ModifierKit.paddingEdges(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), Float.NaN, 280.0F), ModifierKit.rememberScroll(composer),
                                true);
                        ColumnPolicy notesPolicy = Columns.policy(LayoutKit.spaced(8.0F), columnAlignment, composer, 6);
                        int notesKeyHash = Long.hashCode(composer.keyHash);
                        LocalValues notesLocals = composer.locals();
                        UiModifier notesMaterialized = ComposeUtils.materialize(composer, notesModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, notesPolicy);
                        NodeUpdater.set(setLocals, composer, notesLocals);
                        MiscOps.applyKeyHash(notesKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, notesMaterialized);
                        composer.startGroup(-592551174);
                        // Entries are cast to String, so a non-String item in notes throws
                        // ClassCastException. An empty list never reaches this loop.
                        int size = notes.size();
                        int i = 0;
                        while (i < size) {
                            Object item = notes.get(i);
                            i++;
                            String note = (String) item;
                            RowPolicy rowPolicy = Rows.policy(start, UiConstants.bulletAlignment, composer, 0);
                            int rowKeyHash = Long.hashCode(composer.keyHash);
                            LocalValues rowLocals = composer.locals();
                            UiModifier rowMaterialized = ComposeUtils.materialize(composer, root);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.reuseNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocals, composer, rowLocals);
                            MiscOps.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, rowMaterialized);
                            UiModifier bulletModifier = ModifierKit.paddingEdges(root, 0.0F, 0.0F, 10.0F, 0.0F, 11);
                            TypeStyle captionStyle = TextStyles.captionStyle;
                            ComposeUtils.text("\u2022", bulletModifier, TypeStyle.copy(captionStyle, palette.accent, 0L, 0L, 16777214), 0, false, 0, 0, composer, 54, 1016);
                            ComposeUtils.text(note, null, TypeStyle.copy(captionStyle, palette.primaryText, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                            // Closes this note's row node. The three ends after the loop close the
                            // notes group, the notes column node and the outer notes group, in
                            // that order.
                            composer.end(true);
                        }
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1779466360);
                        composer.end(false);
                    }
                    // When this is non-null, its float value is drawn as the filled fraction of a
                    // 6-tall track, clamped to [0.02, 1]. For example, 0.5 fills half and 0 still
                    // shows 2%.
                    Number fontScale = chatViewModel.getFontScale();
                    if (fontScale == null) {
                        composer.startGroup(-1779414932);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1779414931);
                        float floatValue = fontScale.floatValue();
                        Spacers.spacer(composer, Sizing.height(root, 16.0F));
                        UiModifier track = ModifierOps.background(ModifierKit.clip(Sizing.height(Sizing.fillWidth(root, 1.0F), 6.0F), new CapsuleShape()), ColorOps.withAlpha(palette.muted, 0.15F), rectangle);
                        LayoutPolicy trackPolicy = Boxes.boxPolicy(UiConstants.trackAlignment, false);
                        int trackKeyHash = Long.hashCode(composer.keyHash);
                        LocalValues trackLocals = composer.locals();
                        UiModifier trackMaterialized = ComposeUtils.materialize(composer, track);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, trackPolicy);
                        NodeUpdater.set(setLocals, composer, trackLocals);
                        MiscOps.applyKeyHash(trackKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, trackMaterialized);
                        Boxes.box(ModifierOps.background(ModifierKit.clip(Sizing.height(Sizing.fillWidth(root, MathOps.clamp(floatValue, 0.02F, 1.0F)), 6.0F), new CapsuleShape()), palette.accent, rectangle),
                                composer, 0);
                        composer.end(true);
                        composer.end(false);
                    }
                    // The warning text appears only while the view model's warning value is
                    // non-null.
                    String warning = (String) chatViewModel.warning.getValue();
                    if (warning == null) {
                        composer.startGroup(-1779005608);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1779005607);
                        UiModifier warningModifier = ModifierKit.paddingEdges(root, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        Object semanticsAction = composer.remembered();
                        if (semanticsAction == empty) {
                            semanticsAction = new ConfigLambda(7);
                            composer.storeRemembered(semanticsAction);
                        }
                        ComposeUtils.text(warning, SemanticsOps.semantics(warningModifier, (Lambda1) semanticsAction), TypeStyle.copy(TextStyles.labelStyle, palette.warningColor, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0,
                                1016);
                        composer.end(false);
                    }
                    Spacers.spacer(composer, Sizing.height(root, 20.0F));
                    UiModifier actionsModifier = Sizing.fillWidth(root, 1.0F);
                    RowPolicy actionsPolicy = Rows.policy(start, UiConstants.actionsAlignment, composer, 48);
                    int actionsKeyHash = Long.hashCode(composer.keyHash);
                    LocalValues actionsLocals = composer.locals();
                    UiModifier actionsMaterialized = ComposeUtils.materialize(composer, actionsModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
                    NodeUpdater.set(setLocals, composer, actionsLocals);
                    MiscOps.applyKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, actionsMaterialized);
                    // "Plus tard" is offered only while getFontScale() is null. Its action is
                    // rebuilt when either actionHost or the view model instance changes.
                    if (chatViewModel.getFontScale() == null) {
                        composer.startGroup(898144085);
                        UiModifier laterModifier = ModifierKit.clip(root, new CapsuleShape());
                        boolean laterChanged = composer.changedInstance(actionHost) | composer.changedInstance(chatViewModel);
                        Object later = composer.remembered();
                        if (laterChanged || later == empty) {
                            PairLambda laterAction = new PairLambda(2);
                            later = laterAction;
                            laterAction.first = actionHost;
                            laterAction.second = chatViewModel;
                            composer.storeRemembered(later);
                        }
                        ComposeUtils.text("Plus tard", ModifierKit.paddingXY(ModifierOps.clickable(laterModifier, false, null, (Lambda0) later, 15), 14.0F, 14.0F),
                                TypeStyle.copy(TextStyles.captionStyle, palette.secondaryText, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6, 1016);
                        composer.end(false);
                    } else {
                        composer.startGroup(898496772);
                        composer.end(false);
                    }
                    // The weighted spacer takes the remaining row width and pushes the button to
                    // the row's end.
                    Spacers.spacer(composer, new FillWeight(1.0F, true));
                    boolean downloading;
                    // The same null test as above, so the busy state and the hidden "Plus tard"
                    // always go together within one pass.
                    if (chatViewModel.getFontScale() != null) {
                        downloading = true;
                    } else {
                        downloading = false;
                    }
                    // A change in the busy flag, the host or the view model rebuilds the update
                    // action. This keeps the captured values current.
                    boolean buttonChanged = composer.changedFlag(downloading) | composer.changedInstance(actionHost) | composer.changedInstance(chatViewModel);
                    Object update = composer.remembered();
                    if (buttonChanged || update == empty) {
                        TripleLambda updateAction = new TripleLambda(3);
                        update = updateAction;
                        updateAction.flag = downloading;
                        updateAction.host = actionHost;
                        updateAction.model = chatViewModel;
                        composer.storeRemembered(update);
                    }
                    Lambda0 onUpdate = (Lambda0) update;
                    long buttonColor = ColorOps.withAlpha(PaletteOps.surfaceColor(palette), 0.92F);
                    ButtonContent buttonContent = new ButtonContent();
                    buttonContent.busy = downloading;
                    buttonContent.model = chatViewModel;
                    buttonContent.palette = palette;
                    Controls.button(onUpdate, interaction, null, false, 0L, buttonColor, SettingsScreenKt.lambdaContent(166471559, buttonContent, composer), composer, 1572864, 28);
                    // These close, in order, the actions row node, the card column node, the group
                    // opened at -429295574 and the outer scrim box node.
                    composer.end(true);
                    composer.end(true);
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skip();
                }
                return unit;
            }
            default: {
                ChatViewModel chatViewModel = this.viewModel;
                InteractionState interactionState = this.modifier;
                ActionHost actionHost = this.onClick;
                ChatSettings settings = (ChatSettings) this.state;
                Lambda1 callback = (Lambda1) this.extra;
                ColumnArea column = (ColumnArea) obj;
                UiComposer composer = (UiComposer) obj1;
                int intValue = (Integer) obj2;
                column.getClass();
                // Example: intValue 16 gives (16 & 0x11) == 16, so false is passed as the second
                // argument. When shouldRun is false, both rows are skipped.
                if (composer.shouldRun(1 & intValue, (intValue & 0x11) != 16)) {
                    // The value is unboxed directly, so a null haptics value throws
                    // NullPointerException.
                    boolean haptics = (Boolean) chatViewModel.haptics.getValue();
                    boolean hapticsChanged = composer.changedInstance(chatViewModel) | composer.changedInstance(actionHost);
                    Object hapticsAction = composer.remembered();
                    if (hapticsChanged || hapticsAction == empty) {
                        PreferenceChangeHandler preferenceChangeHandler = new PreferenceChangeHandler(6);
                        hapticsAction = preferenceChangeHandler;
                        preferenceChangeHandler.settings = chatViewModel;
                        preferenceChangeHandler.scope = actionHost;
                        composer.storeRemembered(hapticsAction);
                    }
                    SettingsScreenKt.switchRow("Retours haptiques", "Une petite vibration \u00e0 chaque action.", haptics, interactionState,
                            (Lambda1) hapticsAction, composer, 54);
                    boolean enterSends = settings.enterSends;
                    // The callback is compared with changed(), but settings is compared with
                    // changedInstance(). An equal but new callback therefore does not rebuild the
                    // handler.
                    boolean enterChanged = composer.changed(callback) | composer.changedInstance(settings);
                    Object enterAction = composer.remembered();
                    if (enterChanged || enterAction == empty) {
                        SettingLambda settingLambda = new SettingLambda(8);
                        enterAction = settingLambda;
                        settingLambda.callback = callback;
                        settingLambda.settings = settings;
                        composer.storeRemembered(enterAction);
                    }
                    SettingsScreenKt.switchRow("Entr\u00e9e envoie le message", "Sinon, Entr\u00e9e passe \u00e0 la ligne.", enterSends, interactionState,
                            (Lambda1) enterAction, composer, 54);
                } else {
                    composer.skip();
                }
                return unit;
            }
        }
    }
}
