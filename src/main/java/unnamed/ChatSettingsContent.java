package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ChatSettingsContent implements ThreeArgFunction {
    public ChatSettings settings;
    public SingleArgFunction onStyleChange;
    public SingleArgFunction onLanguageChange;
    public ColorPalette colors;
    public RowStyle shape;
    public ChatViewModel memoryState;
    public ConfirmationState memoryToggle;
    public NoArgAction memoryAction;

    @Override
    public final Object invoke(Object a, Object b, Object changed) {
        ColumnContent column = (ColumnContent) a;
        UiComposer composer = (UiComposer) b;
        int flags = (Integer) changed;
        // Throws if column is null.
        column.getClass();
        // When the caller left bits 1-2 unset, ask the composer whether column changed: 4 means
        // changed, 2 means the same.
        if ((flags & 6) == 0) flags |= composer.changed(column) ? 4 : 2;

        // The body runs when bit 0 is set or flags & 19 is not 18. For example, 18 skips to the
        // group end, while 20 (20 & 19 = 16) runs.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // Labels are rebuilt from the static option lists on every executed pass.
            ArrayList styleLabels = new ArrayList<>(CollectionUtils.sizeOrDefault(ChatSettings.styleOptions));
            for (SettingOption style : (Iterable<SettingOption>) ChatSettings.styleOptions) {
                styleLabels.add(style.label);
            }

            boolean styleChanged = composer.changed(this.onStyleChange) | composer.changedInstance(this.settings);
            // Remembered values are read by position, so these remember steps must keep the same
            // order on every pass. A listener is rebuilt only when its callback or the settings
            // instance changes.
            Object styleListener = composer.rememberedValue();
            if (styleChanged || styleListener == ComposerSlots.EMPTY) {
                styleListener = new SettingsChangeHandler(0);
                ((SettingsChangeHandler) styleListener).callback = this.onStyleChange;
                ((SettingsChangeHandler) styleListener).settings = this.settings;
                // The fence orders the handler's field stores before the store that shares it with
                // the composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue((Object) styleListener);
            }

            SettingsScreen.SectionWithHeader("Style", styleLabels, this.settings.styleIndex, (SingleArgFunction) styleListener, composer, 6);

            ArrayList languageLabels = new ArrayList<>(CollectionUtils.sizeOrDefault(ChatSettings.languageOptions));
            for (SettingOption lang : (Iterable<SettingOption>) ChatSettings.languageOptions) {
                languageLabels.add(lang.label);
            }

            boolean languageChanged = composer.changed(this.onStyleChange) | composer.changedInstance(this.settings);
            Object languageListener = composer.rememberedValue();
            if (languageChanged || languageListener == ComposerSlots.EMPTY) {
                // Each listener gets its own handler index, 0 to 4, in the order the sections
                // appear.
                languageListener = new SettingsChangeHandler(1);
                ((SettingsChangeHandler) languageListener).callback = this.onStyleChange;
                ((SettingsChangeHandler) languageListener).settings = this.settings;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue((Object) languageListener);
            }

            SettingsScreen.SectionWithHeader("Langue", languageLabels, this.settings.languageIndex, (SingleArgFunction) languageListener, composer, 6);

            ArrayList creativityLabels = new ArrayList<>(CollectionUtils.sizeOrDefault(ChatSettings.creativityOptions));
            for (SettingOption creativity : (Iterable<SettingOption>) ChatSettings.creativityOptions) {
                creativityLabels.add(creativity.label);
            }

            boolean creativityChanged = composer.changed(this.onStyleChange) | composer.changedInstance(this.settings);
            Object creativityListener = composer.rememberedValue();
            if (creativityChanged || creativityListener == ComposerSlots.EMPTY) {
                creativityListener = new SettingsChangeHandler(2);
                ((SettingsChangeHandler) creativityListener).callback = this.onStyleChange;
                ((SettingsChangeHandler) creativityListener).settings = this.settings;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue((Object) creativityListener);
            }

            SettingsScreen.SectionWithHeader("Créativité", creativityLabels, this.settings.creativityIndex, (SingleArgFunction) creativityListener, composer, 6);

            SettingsScreen.sectionTitle("Instructions personnalisées", composer, 6);

            String description = this.settings.customInstructions;
            boolean descriptionChanged = composer.changed(this.onLanguageChange) | composer.changedInstance(this.settings);
            Object descriptionListener = composer.rememberedValue();
            if (descriptionChanged || descriptionListener == ComposerSlots.EMPTY) {
                descriptionListener = new SettingsChangeHandler(3);
                ((SettingsChangeHandler) descriptionListener).callback = this.onLanguageChange;
                ((SettingsChangeHandler) descriptionListener).settings = this.settings;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue((Object) descriptionListener);
            }

            // The 1500 limit passed here must match the one shown in the counter below.
            SettingsScreen.inputField(description, "Ex. : je suis en terminale, explique avec des exemples concrets et vérifie mes calculs.", 1500, false, (SingleArgFunction) descriptionListener, composer, 3504);

            // For example, 120 characters give "120 / 1500".
            String charCounter = this.settings.customInstructions.length() + " / 1500";
            AlignedTextOptions counterStyle = new AlignedTextOptions();
            counterStyle.alignment = TextAlignments.counterAlignment;
            VarHandle.storeStoreFence();

            TextStyleSpec labelSmall = TextStyles.labelStyle;
            TextViews.text(charCounter, counterStyle, TextStyleSpec.copy(labelSmall, this.colors.mutedText, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1016);

            String promptPreview = this.settings.promptPreview();
            if (promptPreview == null) {
                // Each branch opens a group with its own key, so the preview's slots are never
                // reused by the empty branch.
                composer.startReplaceGroup(270471861);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(270471862);
                SettingsScreen.sectionTitle("Ce que l’IA reçoit", composer, 6);

                TextViews.text(promptPreview, null, TextStyleSpec.copy(labelSmall, this.colors.mutedText, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                composer.endGroup(false);
            }

            boolean showReasoning = this.settings.showReasoning;
            boolean reasoningChanged = composer.changed(this.onStyleChange) | composer.changedInstance(this.settings);
            Object reasoningListener = composer.rememberedValue();
            if (reasoningChanged || reasoningListener == ComposerSlots.EMPTY) {
                reasoningListener = new SettingsChangeHandler(4);
                ((SettingsChangeHandler) reasoningListener).callback = this.onStyleChange;
                ((SettingsChangeHandler) reasoningListener).settings = this.settings;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue((Object) reasoningListener);
            }

            SettingsScreen.switchRow("Afficher la réflexion", "Le raisonnement du modèle, replié au-dessus de la réponse.", showReasoning, (RowStyle) this.shape, (SingleArgFunction) reasoningListener, composer, 54);

            boolean memoryState = this.memoryState.getMemoryOn();
            // The memory listener depends on the toggle and view model instances rather than on
            // the settings object.
            boolean memoryChanged = composer.changedInstance(this.memoryToggle) | composer.changedInstance(this.memoryState);
            Object memoryListener = composer.rememberedValue();
            if (memoryChanged || memoryListener == ComposerSlots.EMPTY) {
                PreferenceChangeHandler preferenceChangeHandler = new PreferenceChangeHandler(4);
                preferenceChangeHandler.scope = this.memoryToggle;
                preferenceChangeHandler.settings = this.memoryState;
                memoryListener = preferenceChangeHandler;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue((Object) memoryListener);
            }

            SettingsScreen.switchRow("Mémoire", "L’IA retient ce qui compte sur vous, d’une conversation à l’autre.", memoryState, (RowStyle) this.shape, (SingleArgFunction) memoryListener, composer, 54);

            // For example, 3 recent searches give "Gérer la mémoire (3)".
            SettingsScreen.infoCard(StringConcat.of("Gérer la mémoire (", this.memoryState.recentSearches.size(), ")"), this.memoryAction, composer, 0);
        } else {
            // Nothing changed, so the previous output for this group is kept as is.
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
