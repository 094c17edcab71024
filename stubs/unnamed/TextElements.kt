package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.concurrent.Executor

/*
 * Stand-ins for foundation's internal text modifiers (TextStringSimpleElement, TextAnnotatedStringElement) and its
 * background text measurement. They lay out, draw and expose text through the public TextMeasurer API.
 * overflow is TextOverflow's code (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis).
 */

/** Text modifier for a plain string. */
class TextParams : ModifierNodeElement<TextNode>() {
    @JvmField var text: String = ""
    @JvmField var style: TextStyle = TextStyle.Default
    @JvmField var fontFamilyResolver: FontFamily.Resolver? = null
    @JvmField var overflow: Int = 1
    @JvmField var softWrap: Boolean = true
    @JvmField var maxLines: Int = Int.MAX_VALUE
    @JvmField var minLines: Int = 1
    private fun args() = listOf(text, style, fontFamilyResolver, overflow, softWrap, maxLines, minLines)
    override fun create() = TextNode().also { update(it) }
    /**
     * minLines counts in this element's equality but is never passed to the node, so this stub
     * lays text out with no minimum line count, unlike foundation's text modifier, which pads the
     * height to minLines lines.
     */
    override fun update(node: TextNode) = node.set(AnnotatedString(text), style, fontFamilyResolver!!, overflow, softWrap, maxLines, null)
    override fun equals(other: Any?) = other is TextParams && other.args() == args()
    override fun hashCode() = args().hashCode()
}

/** Text modifier for an annotated string, reporting its layout to onTextLayout. */
class TextLayoutHolder : ModifierNodeElement<TextNode>() {
    @JvmField var text: AnnotatedString = AnnotatedString("")
    @JvmField var style: TextStyle = TextStyle.Default
    @JvmField var fontFamilyResolver: FontFamily.Resolver? = null
    @JvmField var onTextLayout: Function1<TextLayoutResult, Any?>? = null
    @JvmField var overflow: Int = 1
    @JvmField var softWrap: Boolean = true
    @JvmField var maxLines: Int = Int.MAX_VALUE
    @JvmField var minLines: Int = 1
    @JvmField var placeholders: List<*>? = null
    @JvmField var onPlaceholderLayout: Function1<*, *>? = null
    @JvmField var onShowTranslation: Function1<*, *>? = null
    private fun args() = listOf(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders)
    override fun create() = TextNode().also { update(it) }
    /**
     * minLines and placeholders are never passed to the node here, so onPlaceholderLayout is never
     * called, unlike foundation's annotated-string text node, which honours minLines and reports
     * the placeholders' rects to onPlaceholderLayout.
     */
    override fun update(node: TextNode) = node.set(text, style, fontFamilyResolver!!, overflow, softWrap, maxLines, onTextLayout)
    override fun equals(other: Any?) = other is TextLayoutHolder && other.args() == args()
    override fun hashCode() = args().hashCode()
}

class TextNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    private var text = AnnotatedString("")
    private var style = TextStyle.Default
    private var resolver: FontFamily.Resolver? = null
    private var overflow = 1
    private var softWrap = true
    private var maxLines = Int.MAX_VALUE
    private var onTextLayout: Function1<TextLayoutResult, Any?>? = null
    private var layout: TextLayoutResult? = null
    private var measuredAt = Density(0f)

    fun set(text: AnnotatedString, style: TextStyle, resolver: FontFamily.Resolver, overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: Function1<TextLayoutResult, Any?>?) {
        val changed = text != this.text || style != this.style || resolver != this.resolver || overflow != this.overflow || softWrap != this.softWrap || maxLines != this.maxLines
        this.text = text; this.style = style; this.resolver = resolver; this.overflow = overflow
        this.softWrap = softWrap; this.maxLines = maxLines; this.onTextLayout = onTextLayout
        if (changed) layout = null
        if (changed && isAttached) { invalidateMeasurement(); invalidateDraw(); invalidateSemantics() }
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val measurer = TextMeasurer(resolver!!, this, layoutDirection, 0)
        val c = Constraints(maxWidth = constraints.maxWidth, maxHeight = constraints.maxHeight)
        // The last layout is kept while its inputs hold, so onTextLayout sees the same result and state it writes settles.
        // The layout's density is this live scope, so the density it was made at is kept apart.
        val result = layout?.takeIf { it.layoutInput.let { i -> i.constraints == c && i.layoutDirection == layoutDirection } && measuredAt.density == density && measuredAt.fontScale == fontScale }
            ?: measurer.measure(text, style, overflowOf(overflow), softWrap, maxLines, constraints = c, layoutDirection = layoutDirection, density = this, fontFamilyResolver = resolver!!)
        layout = result
        measuredAt = Density(density, fontScale)
        onTextLayout?.invoke(result)
        val w = constraints.constrainWidth(result.size.width)
        val h = constraints.constrainHeight(result.size.height)
        val placeable = measurable.measure(Constraints.fixed(w, h))
        return layout(w, h) { placeable.place(0, 0) }
    }

    override fun ContentDrawScope.draw() {
        layout?.let { drawText(it) }
        drawContent()
    }

    /**
     * Only the text is set here, unlike foundation's text nodes, which also add semantics actions
     * such as getTextLayoutResult.
     */
    override fun SemanticsPropertyReceiver.applySemantics() { text = this@TextNode.text }

    private fun overflowOf(code: Int) = when (code) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; 4 -> TextOverflow.StartEllipsis; 5 -> TextOverflow.MiddleEllipsis; else -> TextOverflow.Clip }
}

/** Background text measurement: long texts are pre-measured on the executor the composition provides. */
object LocalExecutor {
    @JvmField val LOCAL_EXECUTOR: ProvidableCompositionLocal<Executor?> = staticCompositionLocalOf { null }
    @JvmStatic fun shouldPrefetch(length: Int) = length >= 128
    @JvmStatic @Composable fun prepareText(text: AnnotatedString, style: TextStyle, resolver: FontFamily.Resolver, placeholders: List<*>?) {
        val executor = LOCAL_EXECUTOR.current ?: return
        if (!shouldPrefetch(text.length)) return
        val task = TextTask().also { it.text = text.text; it.style = style; it.fontFamilyResolver = resolver; it.density = LocalDensity.current; it.layoutDirection = LocalLayoutDirection.current }
        executor.execute(task)
    }
}

/** Measures a text's paragraph intrinsics off the main thread so the font and layout caches are warm. */
class TextTask : Runnable {
    @JvmField var style: TextStyle = TextStyle.Default
    @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    @JvmField var text: String = ""
    @JvmField var density: Density? = null
    @JvmField var fontFamilyResolver: FontFamily.Resolver? = null
    @JvmField var softWrap: Boolean = true
    override fun run() { ParagraphIntrinsics(text, style, density = density!!, fontFamilyResolver = fontFamilyResolver!!).maxIntrinsicWidth }
}
