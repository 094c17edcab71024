/*
 * Semantics and the memory switch. SemanticsLambda fills a semantics receiver from its label and
 * selected fields, which must be set before Compose runs it. MemorySection.render draws a
 * pill-shaped track with a white thumb and learns its state only through the checked lambda.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.dp

/** Semantics blocks: kind 1 a switch, kind 3 a selectable option with its label. */
class SemanticsLambda(@JvmField val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    @JvmField var label: String? = null
    @JvmField var selected = false
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Only kind 3 writes label and selected, and a null label becomes an empty description.
        // Every other kind, kind 1 included, only sets the Switch role.
        if (kind == 3) { receiver.contentDescription = label.orEmpty(); receiver.selected = selected; receiver.role = Role.RadioButton } else receiver.role = Role.Switch
    }
}

/** The memory row's switch: checked gives its state, onChange receives the flipped one. */
object MemorySection {
    @JvmStatic @Composable fun render(checked: () -> Boolean, onChange: (Boolean) -> Any?, backdrop: BackdropState, modifier: Modifier) {
        val on = checked()
        val colors = ThemeDefaults.defaultColors.current as ThemeColors
        // When on, the track is the accent colour at full opacity with the thumb at the end. When
        // off, it is the primary colour at 20% alpha with the thumb at the start.
        Box(modifier.size(52.dp, 32.dp).clip(CircleShape).background(Color((if (on) colors.accent else colors.primary).toULong()).copy(alpha = if (on) 1f else 0.2f))
            .toggleable(on, role = Role.Switch) { onChange(it) }.padding(4.dp), contentAlignment = if (on) Alignment.CenterEnd else Alignment.CenterStart) {
            Box(Modifier.size(24.dp).clip(CircleShape).background(Color.White))
        }
    }
}
