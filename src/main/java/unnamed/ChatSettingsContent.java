/*
 * Builds the body of the chat settings column in Compose. It shows three option sections (style,
 * language, creativity), a free-text instructions field with a character counter, and a read-only
 * system prompt preview when one exists. Below these come two switches, for showing reasoning and
 * for memory, and a card that opens memory management. Each control's change listener is cached in
 * the composer's remembered slots and rebuilt only when the callback or settings instance it
 * captures changes. Remembered values are read by position, so these calls must run in the same
 * order on every recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;


import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * invoke reads every field, so all must be set before it runs. settings supplies the shown values,
 * onChange and onInstructionsChange receive edits, and viewModel and haptics back the memory
 * switch.
 */
public final class ChatSettingsContent implements Function3 {
    public Settings settings;
    public Function1 onChange;
    public Function1 onInstructionsChange;
    public ThemeColors colors;
    public BackdropState backdrop;
    public ChatViewModel viewModel;
    public ActionHost haptics;
    public Function0 onOpenMemory;

    @Override
    public final Object invoke(Object columnArg, Object composerArg, Object changed) {
        ColumnScope column = (ColumnScope) columnArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changed;
        column.getClass();
        // When the caller passed no change bits for the column (both bits of 6 clear), the column
        // is compared here: 4 marks it changed and 2 marks it unchanged.
        if ((flags & 6) == 0) flags |= composer.changed(column) ? 4 : 2;

        // If the flags report no change and the composer allows skipping, the whole body is
        // skipped through skipToGroupEnd and the previous output is kept.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // Labels keep the order of Settings.STYLES. collectionSizeOrDefault only presizes the
            // list, using 10 when the size is unknown.
            ArrayList styleLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(Settings.STYLES, 10));
            for (SettingOption style : (Iterable<SettingOption>) Settings.STYLES) {
                styleLabels.add(style.label);
            }

            // Using | rather than || makes both checks run every time, because each changed call
            // also records the compared value in the composer's slots.
            boolean styleChanged = composer.changed(this.onChange) | composer.changedInstance(this.settings);
            Object styleListener = composer.rememberedValue();
            // The listener is rebuilt when onChange or the settings instance differs from the last
            // composition, or on first composition when the slot is still empty. Otherwise the
            // cached handler is passed on.
            if (styleChanged || styleListener == Composer.Companion.getEmpty()) {
                // The constructor argument tells the handlers built here apart: 0 for style, then
                // 1 to 4 for language, creativity, instructions and reasoning.
                styleListener = new SettingsChangeHandler(0);
                ((SettingsChangeHandler) styleListener).callback = this.onChange;
                ((SettingsChangeHandler) styleListener).settings = this.settings;
                // The fence orders the two field stores before the handler is stored into the
                // remembered slot, so anything that reads the slot sees both fields set.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(styleListener);
            }

            SettingsScreenKt.SectionWithHeader("Style", styleLabels, this.settings.style, (Function1) styleListener, composer, 6);

            ArrayList languageLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(Settings.LANGUAGES, 10));
            for (SettingOption lang : (Iterable<SettingOption>) Settings.LANGUAGES) {
                languageLabels.add(lang.label);
            }

            boolean languageChanged = composer.changed(this.onChange) | composer.changedInstance(this.settings);
            Object languageListener = composer.rememberedValue();
            if (languageChanged || languageListener == Composer.Companion.getEmpty()) {
                languageListener = new SettingsChangeHandler(1);
                ((SettingsChangeHandler) languageListener).callback = this.onChange;
                ((SettingsChangeHandler) languageListener).settings = this.settings;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(languageListener);
            }

            SettingsScreenKt.SectionWithHeader("Langue", languageLabels, this.settings.language, (Function1) languageListener, composer, 6);

            ArrayList creativityLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(Settings.CREATIVITY_LEVELS, 10));
            for (SettingOption creativity : (Iterable<SettingOption>) Settings.CREATIVITY_LEVELS) {
                creativityLabels.add(creativity.label);
            }

            boolean creativityChanged = composer.changed(this.onChange) | composer.changedInstance(this.settings);
            Object creativityListener = composer.rememberedValue();
            if (creativityChanged || creativityListener == Composer.Companion.getEmpty()) {
                creativityListener = new SettingsChangeHandler(2);
                ((SettingsChangeHandler) creativityListener).callback = this.onChange;
                ((SettingsChangeHandler) creativityListener).settings = this.settings;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(creativityListener);
            }

            SettingsScreenKt.SectionWithHeader("Créativité", creativityLabels, this.settings.creativity, (Function1) creativityListener, composer, 6);

            SettingsScreenKt.sectionTitle("Instructions personnalisées", composer, 6);

            String instructions = this.settings.instructions;
            // This handler captures onInstructionsChange instead of onChange, so it is rebuilt
            // when that callback or the settings change.
            boolean instructionsChanged = composer.changed(this.onInstructionsChange) | composer.changedInstance(this.settings);
            Object instructionsListener = composer.rememberedValue();
            if (instructionsChanged || instructionsListener == Composer.Companion.getEmpty()) {
                instructionsListener = new SettingsChangeHandler(3);
                ((SettingsChangeHandler) instructionsListener).callback = this.onInstructionsChange;
                ((SettingsChangeHandler) instructionsListener).settings = this.settings;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(instructionsListener);
            }

            // The 1500 limit passed here matches the figure shown in the counter below.
            SettingsScreenKt.inputField(instructions, "Ex. : je suis en terminale, explique avec des exemples concrets et vérifie mes calculs.", 1500, false, (Function1) instructionsListener, composer, 3504);

            // Counts the UTF-16 chars of the current text; for example, 42 chars gives "42 /
            // 1500".
            String charCounter = this.settings.instructions.length() + " / 1500";
            // Aligning to End places the counter at the column's end edge.
            Modifier counterModifier = column.align(Modifier.Companion, Alignment.Companion.getEnd());
            VarHandle.storeStoreFence();

            TextStyle labelSmall = TextStyles.labelStyle;
            ComposeUtils.textLabel(charCounter, counterModifier, TextStyleOps.copyStyle(labelSmall, this.colors.textSecondary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1016);

            // A null prompt draws nothing. The two branches use different group keys so the
            // composer keeps their slots apart when the prompt switches between null and text.
            String promptPreview = this.settings.systemPrompt();
            if (promptPreview == null) {
                composer.startReplaceGroup(270471861);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(270471862);
                SettingsScreenKt.sectionTitle("Ce que l’IA reçoit", composer, 6);

                ComposeUtils.textLabel(promptPreview, null, TextStyleOps.copyStyle(labelSmall, this.colors.textSecondary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                composer.endReplaceGroup();
            }

            boolean showReasoning = this.settings.showReasoning;
            boolean reasoningChanged = composer.changed(this.onChange) | composer.changedInstance(this.settings);
            Object reasoningListener = composer.rememberedValue();
            if (reasoningChanged || reasoningListener == Composer.Companion.getEmpty()) {
                reasoningListener = new SettingsChangeHandler(4);
                ((SettingsChangeHandler) reasoningListener).callback = this.onChange;
                ((SettingsChangeHandler) reasoningListener).settings = this.settings;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(reasoningListener);
            }

            SettingsScreenKt.switchRow("Afficher la réflexion", "Le raisonnement du modèle, replié au-dessus de la réponse.", showReasoning, this.backdrop, (Function1) reasoningListener, composer, 54);

            boolean memoryEnabled = this.viewModel.getMemoryEnabled();
            // The memory switch depends on haptics and viewModel rather than on onChange or
            // settings, so only those two instances decide whether its handler is rebuilt.
            boolean memoryChanged = composer.changedInstance(this.haptics) | composer.changedInstance(this.viewModel);
            Object memoryListener = composer.rememberedValue();
            if (memoryChanged || memoryListener == Composer.Companion.getEmpty()) {
                PreferenceChangeHandler preferenceChangeHandler = new PreferenceChangeHandler(4);
                preferenceChangeHandler.haptics = this.haptics;
                preferenceChangeHandler.viewModel = this.viewModel;
                memoryListener = preferenceChangeHandler;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(memoryListener);
            }

            SettingsScreenKt.switchRow("Mémoire", "L’IA retient ce qui compte sur vous, d’une conversation à l’autre.", memoryEnabled, this.backdrop, (Function1) memoryListener, composer, 54);

            // For example, 3 memories give "Gérer la mémoire (3)".
            SettingsScreenKt.infoCard("Gérer la mémoire (" + this.viewModel.memories.size() + ")", this.onOpenMemory, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
