package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// Stand-ins for Compose foundation's context-menu internals, as PrefetchSchedulerLambda's kind 3
// (ContextMenuScope.item's entry) uses them.

/** ContextMenuColors: the menu's text and icon colours (packed Color values). */
class MenuColors(@JvmField val textColor: Long, @JvmField val iconColor: Long)

/** ContextMenuItem: a row of the leading icon (given the icon colour) and the label, clickable while enabled. */
object ContextMenuItem {
    @Composable @NonRestartableComposable
    fun item(label: String, enabled: Boolean, colors: MenuColors, leadingIcon: (@Composable (Color) -> Unit)?, onClick: () -> Unit) {
        Row(Modifier.clickable(enabled, onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            leadingIcon?.invoke(Color(colors.iconColor.toULong()))
            BasicText(label, style = TextStyle(color = Color(colors.textColor.toULong())))
        }
    }
}
