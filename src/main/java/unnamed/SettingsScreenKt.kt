/*
 * The row composables hold no state: each takes its value from the caller and reports changes
 * through a callback. All composables except appTheme read ThemeColors from
 * ThemeDefaults.defaultColors, which appTheme provides. settingsPanel wires the section lambdas to
 * one SettingsSaver, so a change becomes a new Settings value that is set on vm.settings and
 * saved.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.backdrops.layerBackdrop

/**
 * packed is a Color's internal value, as appTheme builds with Color(...).value.toLong(), not a
 * 0xAARRGGBB number. toULong keeps the bits, so passing an ARGB Long here gives a different
 * colour.
 */
private fun color(packed: Long) = Color(packed.toULong())

/** The settings rows and sheets: the rows the settings content lambdas call, and the openers' entry points. */
object SettingsScreenKt {
    /** The screens' backdrop source: what is drawn under this modifier is recorded into the backdrop that glass surfaces sample. */
    @JvmStatic fun backdropSource(modifier: Modifier, backdrop: BackdropState): Modifier = modifier.layerBackdrop(backdrop.layer)

    /** A small muted heading above a group of rows. */
    @JvmStatic @Composable
    fun sectionTitle(title: String) {
        // The cast needs a ThemeColors in the local, as appTheme provides; without one it throws
        // ClassCastException.
        val colors = ThemeDefaults.defaultColors.current as ThemeColors
        BasicText(title, Modifier.padding(top = 18.dp, bottom = 8.dp), TextStyles.labelStyle.copy(color = color(colors.textSecondary)))
    }

    /** A heading and one chip per option; tapping a chip hands its index to onSelect. */
    @JvmStatic @Composable
    fun SectionWithHeader(title: String, options: List<String>, selected: Int, onSelect: (Int) -> Unit) {
        val colors = ThemeDefaults.defaultColors.current as ThemeColors
        sectionTitle(title)
        // The chips sit in a horizontally scrolling row, 6 dp apart, so a long list scrolls
        // instead of wrapping or being cut off.
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), Arrangement.spacedBy(6.dp)) {
            options.forEachIndexed { index, label ->
                val on = index == selected
                // selectable calls onSelect even for the chip that is already on, so the caller
                // may receive the current index again. A selected value outside the list, such as
                // -1, highlights no chip.
                BasicText(label, Modifier.clip(CircleShape).background(if (on) color(colors.accent) else color(colors.primary))
                    .selectable(on, role = Role.RadioButton) { onSelect(index) }.padding(horizontal = 14.dp, vertical = 8.dp),
                    TextStyles.labelStyle.copy(color = if (on) Color.White else color(colors.textPrimary)))
            }
        }
    }

    /** A titled switch with its explanation; the whole row toggles. */
    @JvmStatic @Composable
    fun switchRow(title: String, subtitle: String, checked: Boolean, backdrop: BackdropState?, onChange: (Boolean) -> Unit) {
        val colors = ThemeDefaults.defaultColors.current as ThemeColors
        // The whole row is the toggle: a tap passes !checked to onChange. The drawn switch has no
        // handler of its own and only mirrors checked.
        Row(Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = onChange).padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f).padding(end = 12.dp)) {
                BasicText(title, style = TextStyles.captionStyle.copy(color = color(colors.textPrimary)))
                BasicText(subtitle, style = TextStyles.labelStyle.copy(color = color(colors.textSecondary)))
            }
            Box(Modifier.size(52.dp, 30.dp).clip(CircleShape).background(if (checked) color(colors.accent) else color(colors.primary)).padding(3.dp),
                contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart) {
                Box(Modifier.size(24.dp).clip(CircleShape).background(Color.White))
            }
        }
    }

    /** A text field of at most maxLength characters, with its placeholder while empty. */
    @JvmStatic @Composable
    fun inputField(value: String, placeholder: String, maxLength: Int, singleLine: Boolean, onChange: (String) -> Unit) {
        val colors = ThemeDefaults.defaultColors.current as ThemeColors
        Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(color(colors.primary)).padding(14.dp)) {
            // Box stacks its children, so the placeholder lies under the empty field at the same
            // spot and disappears once value has a character.
            if (value.isEmpty()) BasicText(placeholder, style = TextStyles.captionStyle.copy(color = color(colors.textSecondary)))
            // Input is cut to maxLength before onChange, so pasting 300 characters with maxLength
            // 200 reports the first 200. The field shows value, so if the caller ignores onChange
            // the text stays unchanged.
            BasicTextField(value, { onChange(it.take(maxLength)) }, Modifier.fillMaxWidth(), textStyle = TextStyles.captionStyle.copy(color = color(colors.textPrimary)),
                singleLine = singleLine, cursorBrush = SolidColor(color(colors.accent)))
        }
    }

    /** A tappable card with one line of text. */
    @JvmStatic @Composable
    fun infoCard(label: String, onClick: () -> Unit) {
        val colors = ThemeDefaults.defaultColors.current as ThemeColors
        // Modifier order sets the card: the top padding lies outside it, clip precedes clickable
        // so the press feedback keeps the rounded corners, and the last padding is inside.
        BasicText(label, Modifier.padding(top = 10.dp).fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(color(colors.primary)).clickable(onClick = onClick).padding(14.dp),
            TextStyles.captionStyle.copy(color = color(colors.textPrimary)))
    }

    /**
     * The settings panel (opened from the drawer's "Paramètres" row): chat settings, appearance,
     * haptics and Enter, updates. onOpenMemory opens the memory sheet ("Gérer la mémoire").
     */
    @JvmStatic @Composable
    fun settingsPanel(vm: ChatViewModel, haptics: ActionHost, backdrop: BackdropState?, onClose: () -> Unit, onOpenMemory: () -> Unit) {
        val colors = ThemeDefaults.defaultColors.current as ThemeColors
        // One saver per view model, kept across recompositions and rebuilt only when vm changes.
        val save = remember(vm) { SettingsSaver(vm) }
        val settings = vm.settings.value
        Column(Modifier.fillMaxSize().background(color(colors.background)).systemBarsPadding().verticalScroll(rememberScrollState()).padding(20.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                BasicText("Paramètres", Modifier.weight(1f), TextStyles.titleStyle.copy(color = color(colors.textPrimary)))
                BasicText("Fermer", Modifier.clip(CircleShape).clickable(onClick = onClose).padding(10.dp), TextStyles.labelStyle.copy(color = color(colors.textSecondary)))
            }
            // The section lambdas are called directly with this composer and changed 0, so they
            // emit into this Column, and their call order is the order of the sections on screen.
            val composer = currentComposer
            ChatSettingsContent().apply {
                // The general and the instructions callbacks are the same saver, so either kind of
                // change is set and saved the same way.
                this.settings = settings; onChange = save; onInstructionsChange = save; this.colors = colors; this.backdrop = backdrop
                viewModel = vm; this.haptics = haptics; this.onOpenMemory = onOpenMemory
            }.invoke(this, composer, 0)
            SettingsContent(0).apply { state = settings; this.backdrop = backdrop; onChange = save; this.haptics = haptics; viewModel = vm; palette = colors }.invoke(this, composer, 0)
            SettingsScreen(1).apply { this.haptics = haptics; state = settings; this.backdrop = backdrop; extra = save; viewModel = vm }.invoke(this, composer, 0)
            SettingsContent(1).apply { state = settings; this.backdrop = backdrop; onChange = save; this.haptics = haptics; viewModel = vm; palette = colors }.invoke(this, composer, 0)
        }
    }

    /**
     * The app's colours and text size from the settings (MainActivity wraps its screens in it): the
     * scheme of the theme setting (0 follows the system), the accent swatch, the text size as font scale.
     * The scheme is the one whose isDark matches the theme setting.
     */
    @JvmStatic @Composable
    fun appTheme(vm: ChatViewModel, content: @Composable () -> Unit) {
        val settings = vm.settings.value
        // Theme 1 forces light and 2 forces dark; 0 or any other value follows the system.
        val dark = when (settings.theme) { 1 -> false; 2 -> true; else -> isSystemInDarkTheme() }
        // darkColors is used when its isDark equals dark, otherwise lightColors, whose own flag is
        // not checked.
        val base = if (ThemeDefaults.darkColors.isDark == dark) ThemeDefaults.darkColors else ThemeDefaults.lightColors
        // The swatch becomes Color's internal value, the form color() reads back. accent must be 0
        // to 3 or the indexing throws; accent 1 gives the blue 0xFF2979FF.
        val accent = Color(Settings.ACCENTS[settings.accent].second).value.toLong()
        // Only the accent replaces the scheme's value, and the object is rebuilt only when the
        // scheme or the accent changes.
        val colors = remember(base, accent) { ThemeColors(base.background, base.textPrimary, base.textSecondary, base.primary, base.surface, accent, base.divider, base.error, base.isDark) }
        val density = LocalDensity.current
        // Only the font scale changes, so sp text grows while dp sizes stay the same. A system
        // scale of 1.0 with textSize 2 gives 1.15, and with 0 gives 0.9; textSize must be 0 to 2.
        CompositionLocalProvider(ThemeDefaults.defaultColors provides colors, LocalDensity provides Density(density.density, density.fontScale * Settings.TEXT_SIZES[settings.textSize].second), content = content)
    }

    /** The "Nouvelle version" dialog over the whole screen while the view model has found a newer version. */
    @JvmStatic @Composable
    fun updateDialog(vm: ChatViewModel, haptics: ActionHost, backdrop: BackdropState) {
        val colors = ThemeDefaults.defaultColors.current as ThemeColors
        val info = vm.updateInfo.value
        // Shown only while hasUpdate is true and info is non-null, fading in and out.
        AnimatedVisibility(vm.hasUpdate.value && info != null, enter = fadeIn(), exit = fadeOut()) {
            // AnimatedVisibility keeps composing this content during the fade-out, when info may
            // already be null, so a default VersionInfo fills in. The colours go in state and the
            // found version goes in extra.
            SettingsScreen(0).apply { this.haptics = haptics; state = colors; this.backdrop = backdrop; extra = info ?: VersionInfo(); viewModel = vm }.invoke(this, currentComposer, 0)
        }
    }
}
