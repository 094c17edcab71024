package unnamed

import java.lang.invoke.VarHandle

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
                val expectedMtl = second as bi1
                val draftId = first as String
                val threadType = third as ah1
                val messageList = fourth as qr0
                val coroutineScope = scope as ny0
                // An empty draftId skips the lookup and yields null.
                val y = if (draftId.isEmpty()) {
                    null
                } else if (!bi1.d(duration)) {
                    my0(draftId, duration, coroutineScope, null)
                        .let { lr.P(coroutineScope.a, k5(coroutineScope, it, null, 9)) } as bi1?
                } else {
                    null
                }

                if (y != null) {
                    // the range is packed as start in the high and end in the low 32 bits
                    val packed = y.a
                    // For example, packed 0x0000000500000009 gives start 5 and end 9; the mask
                    // keeps only the low 32 bits.
                    val actualMtl = mu.e(
                        messageList.l((packed shr 32).toInt()),
                        messageList.l((packed and 0xffffffffL).toInt()),
                    )
                    if (!bi1.b(actualMtl, expectedMtl)) {
                        // Applied only while threadType still holds this draftId and the very same
                        // list instance, so a result for another draft is dropped.
                        if (threadType.n().a.e == draftId && messageList === threadType.b) {
                            threadType.c.i(ah1.e(threadType.n().a, actualMtl))
                            threadType.v = bi1.a(actualMtl)
                        }
                    }
                }
            }
        }
    }
}
