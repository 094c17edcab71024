@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.PrefetchRequest
import androidx.compose.foundation.lazy.layout.PrefetchRequestScope
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import java.util.PriorityQueue

// Stand-ins for Compose foundation's prefetch schedulers (internal), as PrefetchSchedulerLambda's
// kind 0 picks one: a plain one under Robolectric, else the one kept on the view.

/** The scheduler used under Robolectric: each request runs to its end on the main thread, with no time limit. */
class RobolectricPrefetchScheduler : PrefetchScheduler {
    private val handler = Handler(Looper.getMainLooper())

    override fun schedulePrefetch(prefetchRequest: PrefetchRequest) {
        handler.post { with(prefetchRequest) { while (FrameBudget().execute()) Unit } }
    }
}

/** The time a request may take: the rest of the frame (unlimited until a deadline is set). */
class FrameBudget : PrefetchRequestScope {
    @JvmField var deadlineNanos = Long.MAX_VALUE

    override fun availableTimeNanos() = if (deadlineNanos == Long.MAX_VALUE) Long.MAX_VALUE else maxOf(0L, deadlineNanos - System.nanoTime())
}

/** A request waiting in a ViewPrefetchScheduler, in the order it came. */
class QueuedRequest(@JvmField val order: Long, @JvmField val request: PrefetchRequest)

/**
 * AndroidPrefetchScheduler: runs the requests on the view's thread after each frame while the view
 * is attached, each within what is left of the frame's interval, and asks for another frame while
 * some are left.
 */
class ViewPrefetchScheduler : PrefetchScheduler, View.OnAttachStateChangeListener, Runnable, Choreographer.FrameCallback {
    @JvmField var view: View? = null
    @JvmField var requests: PriorityQueue<QueuedRequest>? = null
    @JvmField var choreographer: Choreographer? = null
    @JvmField var scope: FrameBudget? = null
    @JvmField var active = false
    private var scheduled = false
    private var frameStartNanos = 0L
    private var count = 0L

    override fun schedulePrefetch(prefetchRequest: PrefetchRequest) {
        requests!!.add(QueuedRequest(count++, prefetchRequest))
        if (!scheduled) {
            scheduled = true
            view!!.post(this)
        }
    }

    override fun run() {
        val queue = requests!!
        if (queue.isEmpty() || !active) {
            scheduled = false
            return
        }
        val budget = scope!!
        budget.deadlineNanos = maxOf(frameStartNanos, System.nanoTime() - frameIntervalNs) + frameIntervalNs
        while (queue.isNotEmpty() && budget.availableTimeNanos() > 0) {
            if (!with(queue.peek()!!.request) { budget.execute() }) queue.poll()
        }
        if (queue.isEmpty()) scheduled = false else choreographer!!.postFrameCallback(this)
    }

    override fun doFrame(frameTimeNanos: Long) {
        if (active) {
            frameStartNanos = frameTimeNanos
            view!!.post(this)
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        active = true
        if (!requests!!.isEmpty() && !scheduled) {
            scheduled = true
            view!!.post(this)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        active = false
        view!!.removeCallbacks(this)
        choreographer!!.removeFrameCallback(this)
        scheduled = false
    }

    /** Orders the queue: first come, first run. */
    class Order : Comparator<QueuedRequest> {
        override fun compare(a: QueuedRequest, b: QueuedRequest) = a.order.compareTo(b.order)
    }

    companion object {
        /** The frame interval in nanoseconds, set by the first scheduler made. */
        @JvmField var frameIntervalNs = 0L
    }
}
