package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/** Modifier and animation-spec calls whose real forms Java cannot call (mangled names, defaults). */
@OptIn(ExperimentalFoundationApi::class)
object ModifierExt {
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int) = m.clickable(enabled || defaults and 1 != 0, onClickLabel, onClick = onClick)
    @JvmStatic fun clickableWithInteraction(m: Modifier, source: MutableInteractionSource?, indication: Any?, label: String?, onClick: () -> Unit, defaults: Int) = m.clickable(source, null, onClickLabel = label, onClick = onClick)
    @JvmStatic fun combinedClickable(m: Modifier, source: MutableInteractionSource?, onClick: () -> Unit, onLongClick: (() -> Unit)?, defaults: Int) = m.combinedClickable(source, null, onLongClick = onLongClick, onClick = onClick)
    @JvmStatic fun onSizeChanged(m: Modifier, onSize: (IntSize) -> Unit) = m.onSizeChanged(onSize)
    @JvmStatic fun <T> springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> = spring(dampingRatio, stiffness, visibilityThreshold)
    @JvmStatic fun <T> tween(durationMillis: Int, easing: Easing, defaults: Int): TweenSpec<T> = tween(durationMillis, 0, easing)
    @JvmStatic fun <T> infiniteRepeatable(spec: TweenSpec<T>, defaults: Int): InfiniteRepeatableSpec<T> = infiniteRepeatable(spec)
}
