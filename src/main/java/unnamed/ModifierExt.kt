/*
 * Offers Compose modifier and spring builders as static JVM methods that take dp as plain floats,
 * colors as packed longs and callbacks as plain function objects, so Java composables can build
 * chains. Each modifier method appends to the modifier it gets and returns the longer chain. Where
 * a mask is read, its bits stand for arguments left at their defaults. Two private casts at the
 * end let continuation-taking functions act as suspend blocks.
 */
package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Modifier calls whose real forms take inline-class values (mangled names Java cannot call). Masks: default bits as the callers pass them. */
object ModifierExt {
    /** spring(dampingRatio, stiffness, visibilityThreshold); bits 1, 2 and 4 of defaults take each argument's default. */
    @JvmStatic fun <T> springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> = spring(if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio, if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness, if (defaults and 4 != 0) null else visibilityThreshold)
    /**
     * Built once when the object loads and shared by every caller.
     */
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float) = m.fillMaxWidth(fraction)
    /**
     * dp wraps the float with no scaling, so 16f is 16dp.
     */
    @JvmStatic fun height(m: Modifier, dp: Float) = m.height(dp.dp)
    @JvmStatic fun size(m: Modifier, dp: Float) = m.size(dp.dp)
    @JvmStatic fun sizeOf(m: Modifier, width: Float, height: Float) = m.size(width.dp, height.dp)
    /**
     * Only the maximum width is set; the minimum stays unbounded.
     */
    @JvmStatic fun widthIn(m: Modifier, max: Float, mask: Int) = m.widthIn(max = max.dp)
    @JvmStatic fun baseModifier(m: Modifier) = m.clipToBounds()
    @JvmStatic fun clip(m: Modifier, shape: Shape) = m.clip(shape)
    @JvmStatic fun padding(m: Modifier, all: Float) = m.padding(all.dp)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float) = m.padding(horizontal = horizontal.dp, vertical = vertical.dp)
    @JvmStatic fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Mask bit 1 zeroes the horizontal padding and bit 2 the vertical: mask 2 with 12 and 6 gives
     * 12dp at the sides and none above or below.
     */
    @JvmStatic fun paddingAxis(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = m.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)
    /**
     * The long holds a Color's own packed bits, read as unsigned, not an ARGB int.
     */
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)
    /**
     * Bit 1 of mask stands for enabled's default, true: MessageActionsContent passes false with
     * mask 15 and still gets a clickable pill.
     */
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int) = m.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = label, onClick = onClick)
    @JvmStatic fun clickableWithIndication(m: Modifier, source: MutableInteractionSource?, indication: Indication?, label: String?, onClick: () -> Unit, mask: Int) = m.clickable(source, indication, onClickLabel = label, onClick = onClick)
    /**
     * No indication is passed, and a null onLongClick leaves long press unhandled.
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class) @JvmStatic fun combinedClickable(m: Modifier, source: MutableInteractionSource?, onClick: () -> Unit, onLongClick: (() -> Unit)?, mask: Int) = m.combinedClickable(source, null, onLongClick = onLongClick, onClick = onClick)
    @JvmStatic fun border(m: Modifier, width: Float, color: Long, shape: Shape) = m.border(width.dp, Color(color.toULong()), shape)
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float) = m.heightIn(min.dp, max.dp)
    /**
     * Packs the new size back into one long, width high and height low, the layout Measure.toSize
     * reads. For example, 1080 by 2400 becomes (1080 shl 32) or 2400.
     */
    @JvmStatic fun onSizeChanged(m: Modifier, onSize: (Long) -> Any?) = m.onSizeChanged { onSize((it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL)) }
    /**
     * The lambda gets the Density as its argument and returns x high, y low. Because the offset is
     * read at placement, a changing offset moves the layout without recomposing.
     */
    @JvmStatic fun offset(m: Modifier, offset: (Density) -> Long) = m.offset { offset(this).let { IntOffset((it shr 32).toInt(), it.toInt()) } }
    /**
     * Keyed on Unit, the running block survives recomposition, and a different block passed later
     * does not replace it. It starts a fresh chain from Modifier.
     */
    @JvmStatic fun pointerInput(block: Function2<PointerInputScope, Continuation<Unit>, Any?>) = Modifier.pointerInput(Unit, block.asSuspend())
    /**
     * onDragStopped receives the drag's end velocity as the Float.
     */
    @JvmStatic fun draggable(m: Modifier, state: DraggableState, orientation: Orientation, onStopped: Function3<CoroutineScope, Float, Continuation<Unit>, Any?>) = m.draggable(state, orientation, onDragStopped = onStopped.asSuspend())
}

/**
 * On the JVM a suspend function type with receiver R is a Function2 of R and a Continuation, so
 * this cast relabels the same object.
 */
@Suppress("UNCHECKED_CAST") private fun <R> Function2<R, Continuation<Unit>, Any?>.asSuspend() = this as suspend R.() -> Unit
@Suppress("UNCHECKED_CAST") private fun Function3<CoroutineScope, Float, Continuation<Unit>, Any?>.asSuspend() = this as suspend CoroutineScope.(Float) -> Unit
