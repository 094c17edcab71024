package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntRect
import kotlin.math.min

/*
 * Stand-ins for foundation's internal text-link machinery (TextLinkScope, its annotated-string builder ranges, the
 * link-measuring policies, InlineChildren, the text context-menu toolbar local). Links are measured and placed at
 * their text range; link boxes draw nothing of their own and inline content is not rendered.
 */

/** TextLinkScope: the laid-out text, the text with link styles applied, and its annotators. */
class ParagraphHolder {
    @JvmField var layout: MutableState<TextLayoutResult?>? = null
    @JvmField var annotated: AnnotatedString? = null
    @JvmField var history: SnapshotStateList<Any?>? = null
    fun render(changed: Int, composer: Composer) {}

    companion object {
        /** The part of range that the layout shows, or null when it starts past the last shown character. */
        @JvmStatic fun findRange(range: AnnotatedString.Range<*>, layout: TextLayoutResult): AnnotatedString.Range<*>? {
            val last = layout.getLineEnd(layout.lineCount - 1)
            return if (range.start < last) AnnotatedString.Range(range.item, range.start, min(range.end, last), range.tag) else null
        }
    }
}

/** AnnotatedString.Builder over a text's ranges. */
class ParagraphSource(private val source: AnnotatedString) {
    @JvmField val ranges: ArrayList<ParagraphEntry> = ArrayList(source.spanStyles.map { ParagraphEntry(it.item, it.start, it.end, it.tag) } +
        source.paragraphStyles.map { ParagraphEntry(it.item, it.start, it.end, it.tag) } +
        source.getLinkAnnotations(0, source.length).map { ParagraphEntry(it.item, it.start, it.end, it.tag) })

    fun build(): AnnotatedString = AnnotatedString.Builder(source.text).apply {
        for (r in ranges) when (val item = r.item) {
            is SpanStyle -> addStyle(item, r.start, r.end)
            is ParagraphStyle -> addStyle(item, r.start, r.end)
            is LinkAnnotation.Url -> addLink(item, r.start, r.end)
            is LinkAnnotation.Clickable -> addLink(item, r.start, r.end)
            else -> addStringAnnotation(r.tag, item.toString(), r.start, r.end)
        }
    }.toAnnotatedString()
}

/** Builder.MutableRange. */
class ParagraphEntry(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String) {
    fun toAnnotation(defaultEnd: Int): AnnotatedString.Range<Any?> = AnnotatedString.Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}

/** Regrouping of one range while the styled text is rebuilt: each range stands for itself. */
class ParagraphCache(@JvmField val kind: Int) {
    fun apply(range: Any?): List<Any?> = listOf(range)
}

/** Parent data of a link box: the scope and the range it covers. */
class ItemHolder(@JvmField val pair: ItemPair)
class ItemPair(@JvmField val first: Any?, @JvmField val second: Any?)

/** Size and placement (a packed IntOffset) of one link box. */
class ItemLayout {
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var placement: Any? = null
}

/** Placement of a link box: the top-left of its range's bounds, or the origin. */
class ItemMeasure(@JvmField val kind: Int) : Function0<Long> {
    @JvmField var first: IntRect? = null
    override fun invoke(): Long = first?.let { (it.left.toLong() shl 32) or (it.top.toLong() and 0xffffffffL) } ?: 0L
}

class Measurer(@JvmField val kind: Int) : Function0<Long> {
    override fun invoke(): Long = 0L
}

/** Measure policy of linked text: link boxes measured at their ranges while shouldMeasure holds. */
class ChatStateHolder : MeasurePolicy {
    @JvmField var provider: Function0<Boolean>? = null
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult = placeLinks(measurables, provider!!, constraints)
}

/** The same with inline-content placeholders (second gives their positions). */
class TextPairHolder(@JvmField val kind: Int) : MeasurePolicy {
    @JvmField var first: Function0<Boolean>? = null
    @JvmField var second: Function0<Any?>? = null
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult = placeLinks(measurables, first!!, constraints)
}

@Suppress("UNCHECKED_CAST")
private fun MeasureScope.placeLinks(measurables: List<Measurable>, shouldMeasure: Function0<Boolean>, constraints: Constraints): MeasureResult {
    val items = ComposeUtils.measureLinks(measurables, shouldMeasure) as List<Pair<Placeable, Function0<Long>>>?
    return layout(constraints.maxWidth, constraints.maxHeight) { items?.forEach { (p, at) -> at().let { p.place((it shr 32).toInt(), it.toInt()) } } }
}

/** InlineChildren and the empty inline content. */
object TextDefaults {
    @JvmField val EMPTY_PAIR: Pair<List<Any?>?, List<Any?>?> = Pair(null, null)
    @JvmStatic fun renderLinks(text: AnnotatedString, children: List<*>, composer: Composer, changed: Int) {}
}

/** LocalTextContextMenuToolbarProvider. */
object LocalProviders {
    @JvmField val VIEW_HOLDER: ProvidableCompositionLocal<ViewHolder?> = staticCompositionLocalOf { null }
}
