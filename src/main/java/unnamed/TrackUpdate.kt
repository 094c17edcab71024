/*
 * Runs one of two suspending tasks chosen by kind, with its inputs passed as untyped values that
 * invoke casts back, plus a Long duration that each branch reads differently. Kind 0 assigns the
 * result of no.a1 over the second and third values and duration to the first value's e. It then
 * passes two newly built objects, filled from the constructor values, to that first value's a
 * method. Any other kind reads duration as a packed text range and asks the platform selection
 * behaviors for a suggested selection. It maps the result back to original offsets and applies it
 * only if the selection manager still shows the same text.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import java.lang.invoke.VarHandle
import kotlinx.coroutines.withContext

class TrackUpdate(
    private val kind: Int,
    private val duration: Long,
    private val scope: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) {
    @JvmName("invoke")
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val lamportClock = first as el1
                val clientId = second as no
                val messageUuid = third as ef
                val channelInfo = fourth as cc0
                val lifecycle = scope as o61
                lamportClock.e = no.a1(clientId, messageUuid, duration)
                lamportClock.a(
                    ad(2).apply {
                        e = clientId
                        f = channelInfo
                        g = lifecycle
                        // Keeps the three field stores ordered before any later store, so the
                        // object is fully filled before it is handed on.
                        VarHandle.storeStoreFence()
                    },
                    bc(4).apply {
                        e = clientId
                        f = lamportClock
                        g = messageUuid
                        VarHandle.storeStoreFence()
                    },
                )
            }

            else -> {
                val currentSelection = second as TextRange
                val text = first as String
                val selectionManager = third as TextFieldSelectionManager
                val offsetMapping = fourth as OffsetMapping
                val platformSelectionBehaviors = scope as PlatformSelectionBehaviors
                // An empty text skips the lookup and yields null.
                val suggestedRange = if (text.isEmpty()) {
                    null
                } else if (!packedRange(duration).collapsed) {
                    // The lookup runs in the behaviors' own coroutine context and suspends this
                    // task until it returns.
                    withContext(platformSelectionBehaviors.coroutineContext) { platformSelectionBehaviors.suggestSelection(text, packedRange(duration)) }
                } else {
                    null
                }

                if (suggestedRange != null) {
                    // the range is packed as start in the high and end in the low 32 bits
                    val packed = (suggestedRange.start.toLong() shl 32) or suggestedRange.end.toLong()
                    // For example, start 3 and end 7 pack to 0x0000000300000007; shifting right by
                    // 32 gives 3 and masking gives 7, and each is then mapped from transformed to
                    // original offsets.
                    val suggestedSelection = TextRange(
                        offsetMapping.transformedToOriginal((packed shr 32).toInt()),
                        offsetMapping.transformedToOriginal((packed and 0xffffffffL).toInt()),
                    )
                    // If the suggestion equals the current selection, nothing is written.
                    if (suggestedSelection != currentSelection) {
                        // Applied only while selectionManager still holds this text and the very same
                        // offsetMapping instance, so a result for another text is dropped.
                        if (selectionManager.value.annotatedString.text == text && offsetMapping === selectionManager.offsetMapping) {
                            // The new value keeps the current annotated string and swaps only the
                            // selection, and latestSelection is set after the change is delivered.
                            selectionManager.onValueChange(TextFieldSelectionManager.createTextFieldValue(selectionManager.value.annotatedString, suggestedSelection))
                            selectionManager.latestSelection = suggestedSelection
                        }
                    }
                }
            }
        }
    }
}
