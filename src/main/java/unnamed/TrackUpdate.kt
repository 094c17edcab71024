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
        // kind selects the branch; the untyped fields are cast to different types in each one.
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
                        // Keeps these field writes ordered before any later store that publishes
                        // the object to another thread.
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
                val expectedMtl = second as TextRange
                val draftId = first as String
                val threadType = third as ah1
                val messageList = fourth as OffsetMapping
                val coroutineScope = scope as ny0
                // An empty draftId skips the lookup and yields null.
                val y = if (draftId.isEmpty()) {
                    null
                } else if (!packedRange(duration).collapsed) {
                    withContext(coroutineScope.a) { coroutineScope.suggestSelection(draftId, packedRange(duration)) }
                } else {
                    null
                }

                if (y != null) {
                    // the range is packed as start in the high and end in the low 32 bits
                    val packed = (y.start.toLong() shl 32) or y.end.toLong()
                    // For example, packed 0x0000000500000009 gives start 5 and end 9; the mask
                    // keeps only the low 32 bits.
                    val actualMtl = TextRange(
                        messageList.transformedToOriginal((packed shr 32).toInt()),
                        messageList.transformedToOriginal((packed and 0xffffffffL).toInt()),
                    )
                    if (actualMtl != expectedMtl) {
                        // Applied only while threadType still holds this draftId and the very same
                        // list instance, so a result for another draft is dropped.
                        if (threadType.n().annotatedString.text == draftId && messageList === threadType.b) {
                            threadType.c(ah1.e(threadType.n().annotatedString, actualMtl))
                            threadType.v = actualMtl
                        }
                    }
                }
            }
        }
    }
}
