package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Modifiers whose Compose functions take value classes (mangled names that Java cannot call). */
object ModifierExt {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
    /** mask bit 0: enabled left at its default (true). */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int) = modifier.clickable(enabled = enabled || mask and 1 != 0, onClickLabel = label, onClick = onClick)
}
