/*
 * Draws the drawer and two sheet bodies with Compose, reading theme colors stored as packed longs
 * through color and style. The drawer follows an animated progress: it composes nothing when
 * closed, and otherwise a scrim plus a sliding column that hosts settingsPanel. The sheets read
 * the view model's memories, model and effort, and change them through the view model, its store
 * and the handlers passed in, with haptics through the ActionHost.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The drawer and the two sheets' bodies. */
object Panels {
    private fun color(packed: Long) = Color(packed.toULong())
    private fun style(base: TextStyle, packed: Long) = base.copy(color = color(packed))

    /** The dimmed backdrop (a tap closes) and the history panel sliding in from the start edge with progress. */
    @JvmStatic @Composable
    fun drawer(box: BoxWithConstraintsScope, density: Density, jobs: CoroutineScope, state: DrawerState, backdrop: BackdropState,
               vm: ChatViewModel, host: ActionHost, openSettings: () -> Unit) {
        // progress runs from 0, closed, to 1, open; reading its value here recomposes the drawer
        // as it animates.
        @Suppress("UNCHECKED_CAST") val progress = state.progress as Animatable<Float, AnimationVector1D>
        val shown = progress.value
        // Below 0.001 nothing composes, so a closed or nearly settled drawer leaves no scrim to
        // catch taps.
        if (shown <= 0.001f) return
        // Damping 1 closes without bounce at stiffness 400; launching in jobs lets the tap handler
        // return at once.
        val close: () -> Unit = { jobs.launch { progress.animateTo(0f, spring(1f, 400f)) } }
        val colors = ThemeDefaults.defaultColors.current as ThemeColors
        // The drawer takes 86 percent of the box, at most 380dp: a 360dp box gives 309.6dp, a
        // 500dp box 380dp.
        val width = min(box.maxWidth * 0.86f, 380.dp)
        val widthPx = with(density) { width.toPx() }
        // graphicsLayer comes first so its alpha fades the 40 percent black scrim with the drawer;
        // the clickable has no indication.
        Box(Modifier.fillMaxSize().graphicsLayer { alpha = shown }.background(Color.Black.copy(alpha = 0.4f)).clickable(null, null, onClickLabel = "Fermer", onClick = close))
        // The panel is shifted left by (1 - shown) of its width: half its width at 0.5, in place
        // at 1. The background comes before systemBarsPadding so its color also fills behind the
        // system bars.
        Column(Modifier.width(width).fillMaxHeight().graphicsLayer { translationX = (shown - 1f) * widthPx }.background(color(colors.background)).systemBarsPadding().padding(16.dp)) {
            ComposeUtils.settingsPanel(vm, backdrop, host, openSettings, close, currentComposer, 0)
        }
    }

    /** "Mémoire": the memory switch, then each memory with "Supprimer"; a removal shows a short notice (removed). */
    @JvmStatic @Composable
    fun memorySheet(colors: ThemeColors, vm: ChatViewModel, host: ActionHost, removed: MutableState<Boolean>, backdrop: BackdropState) {
        BasicText("M\u00e9moire", Modifier.padding(bottom = 12.dp), style(TextStyles.subtitleStyle, colors.textPrimary))
        Row(Modifier.fillMaxWidth().padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            BasicText("Activer la m\u00e9moire", Modifier.weight(1f), style(TextStyles.captionStyle, colors.textPrimary))
            // ::invoke turns the two handler objects into function values for MemorySection.
            MemorySection.render(SessionLambda(2).also { it.session = vm }::invoke, SessionHostLambda(2).also { it.session = vm; it.host = host }::invoke, backdrop, Modifier)
        }
        if (vm.memories.isEmpty()) BasicText("Rien pour l\u2019instant", Modifier.padding(vertical = 8.dp), style(TextStyles.captionStyle, colors.textSecondary))
        for (memory in vm.memories.toList()) {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                BasicText(memory, Modifier.weight(1f), style(TextStyles.captionStyle, colors.textPrimary))
                // A deletion removes the entry, saves the whole remaining list through the store,
                // then sets removed, which shows the notice below.
                ComposeUtils.destructiveButton("Supprimer", colors.error, {
                    host.performHapticFeedback(1)
                    vm.memories.remove(memory)
                    vm.store.saveMemories(vm.memories.toList())
                    removed.value = true
                }, currentComposer, 0)
            }
        }
        if (removed.value) BasicText("Souvenir supprim\u00e9", Modifier.padding(top = 8.dp), style(TextStyles.labelStyle, colors.textSecondary))
    }

    /** "Modèle": the model in use and the three reasoning efforts; choosing one keeps it and closes the sheet. */
    @JvmStatic @Composable
    fun modelSheet(colors: ThemeColors, vm: ChatViewModel, host: ActionHost, dismiss: () -> Any?) {
        BasicText("Mod\u00e8le", Modifier.padding(bottom = 4.dp), style(TextStyles.subtitleStyle, colors.textPrimary))
        // Shows the raw model id, not mapped through ModelCatalog here.
        BasicText(vm.model.value, Modifier.padding(bottom = 12.dp), style(TextStyles.labelStyle, colors.textSecondary))
        // The label's index is the effort level compared with vm.effort, so Rapide is 0 and
        // Approfondi 2.
        listOf("Rapide", "\u00c9quilibr\u00e9", "Approfondi").forEachIndexed { level, label ->
            val selected = vm.effort.value == level
            // The chosen row gets the primary color at 12 percent alpha and the others a
            // transparent one; selectable marks each row as a radio button. A choice runs
            // PreferenceChangeHandler kind 3 with the level, then dismiss.
            BasicText(label, Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp))
                .background(color(ColorUtils.withAlpha(colors.primary, if (selected) 0.12f else 0f)))
                .selectable(selected, role = Role.RadioButton) {
                    PreferenceChangeHandler(3).also { it.haptics = host; it.viewModel = vm }.invoke(level)
                    dismiss()
                }.padding(horizontal = 12.dp, vertical = 13.dp), style(TextStyles.captionStyle, colors.textPrimary))
        }
    }
}
