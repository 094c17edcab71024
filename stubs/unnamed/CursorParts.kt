package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Stand-ins for Compose foundation's text cursor internals, as PrefetchSchedulerLambda's kind 4
// (Modifier.cursor) uses them.

/** LocalCursorBlinkEnabled: whether cursors blink (tests turn it off to keep the cursor still). */
@JvmField val LocalCursorBlinkEnabled = staticCompositionLocalOf { true }

/** LegacyTextFieldState, as far as the cursor reads it: whether the field has focus, and its text layout. */
class CursorFieldState {
    @JvmField var hasFocus = false
    @JvmField var layoutResult: TextLayoutResult? = null
}

/**
 * CursorAnimationState: the cursor's alpha. snapToVisibleAndAnimate shows the cursor and, when animate
 * is set, blinks it every half second until cancelled; a new call replaces the running blink (job).
 */
class CursorAnimation {
    @JvmField var animate = false
    @JvmField var job: AtomicReference<Job?>? = null
    @JvmField var cursorAlpha: MutableFloatState? = null

    suspend fun snapToVisibleAndAnimate() = coroutineScope {
        val blink = launch(start = CoroutineStart.LAZY) {
            cursorAlpha!!.floatValue = 1f
            while (animate) {
                delay(500)
                cursorAlpha!!.floatValue = 0f
                delay(500)
                cursorAlpha!!.floatValue = 1f
            }
        }
        job!!.getAndSet(blink)?.cancel()
        blink.join()
    }
}

/** The cursor's draw block: the content, then a 2 dp bar in the brush at the selection's start in the shown text, at the cursor's alpha. */
class CursorDraw : (ContentDrawScope) -> Unit {
    @JvmField var animation: CursorAnimation? = null
    @JvmField var offsetMapping: OffsetMapping? = null
    @JvmField var value: TextFieldValue? = null
    @JvmField var state: CursorFieldState? = null
    @JvmField var brush: SolidColor? = null

    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val alpha = animation!!.cursorAlpha!!.floatValue.coerceIn(0f, 1f)
        if (alpha == 0f) return@with
        val offset = offsetMapping!!.originalToTransformed(value!!.selection.start)
        val rect = state!!.layoutResult?.getCursorRect(offset) ?: Rect(0f, 0f, 0f, size.height)
        val width = 2.dp.toPx()
        val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
        drawLine(brush!!, Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = alpha)
    }
}
