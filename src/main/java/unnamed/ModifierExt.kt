package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier calls whose real names Java cannot reach (Dp and Color are inline classes); `mask` bits mark defaulted arguments. */
object ModifierExt {
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int): Modifier = m.clickable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else label, onClick = onClick)
    @JvmStatic fun clickableWithIndication(m: Modifier, source: MutableInteractionSource?, indication: Indication?, label: String?, onClick: () -> Unit, mask: Int): Modifier = m.clickable(source, indication, onClickLabel = label, onClick = onClick)
    @JvmStatic fun clip(m: Modifier, shape: Shape): Modifier = m.clip(shape)
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(min.dp, max.dp)
    @JvmStatic fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun widthIn(m: Modifier, max: Float, mask: Int): Modifier = m.widthIn(max = max.dp)
    @JvmStatic fun springSpec(dampingRatio: Float, stiffness: Float, threshold: Float?, mask: Int): SpringSpec<Float> = spring(dampingRatio, stiffness, threshold)
}
