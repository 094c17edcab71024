package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.coroutines.CoroutineContext

// Stand-ins for what TrackUpdate uses. Kind 1 is a text field's smart selection (Compose foundation
// internals); kind 0 is unidentified and keeps the callers' names.

/** A TextRange packed as start << 32 | end, as the copies pass it. */
fun packedRange(packed: Long) = TextRange((packed shr 32).toInt(), packed.toInt())

/**
 * Compose foundation's PlatformSelectionBehaviors: the platform's selection suggestion (a TextClassifier
 * on Android), run in coroutineContext: here the selection grows to the whole words (letters and digits)
 * it touches.
 */
open class PlatformSelectionBehaviors(@JvmField val coroutineContext: CoroutineContext) {
    open suspend fun suggestSelection(text: String, range: TextRange): TextRange? {
        fun isWord(i: Int) = i in text.indices && text[i].isLetterOrDigit()
        var start = range.min
        var end = range.max
        while (isWord(start - 1)) start--
        while (isWord(end)) end++
        return TextRange(start, end)
    }
}

/** Compose foundation's TextFieldSelectionManager: its value, offset mapping and onValueChange, and latestSelection, the last suggested range. */
open class TextFieldSelectionManager(private val currentValue: () -> TextFieldValue, @JvmField val offsetMapping: OffsetMapping, @JvmField val onValueChange: (TextFieldValue) -> Unit) {
    var latestSelection: TextRange? = null
    val value: TextFieldValue get() = currentValue()

    companion object {
        @JvmStatic fun createTextFieldValue(text: AnnotatedString, selection: TextRange) = TextFieldValue(text, selection)
    }
}

// Kind 0 (unidentified): no.a1 is an instance call in R8's static form; ad and bc are merged lambda
// classes whose bodies are not in the project, kept as the holders of what they capture.
interface ef
interface cc0
interface o61

fun interface no {
    fun a1(target: ef, duration: Long): Any?

    companion object {
        @JvmStatic fun a1(receiver: no, target: ef, duration: Long) = receiver.a1(target, duration)
    }
}

interface el1 {
    var e: Any?
    fun a(first: ad, second: bc)
}

class ad(@JvmField val kind: Int) { @JvmField var e: no? = null; @JvmField var f: cc0? = null; @JvmField var g: o61? = null }

class bc(@JvmField val kind: Int) { @JvmField var e: no? = null; @JvmField var f: el1? = null; @JvmField var g: ef? = null }
