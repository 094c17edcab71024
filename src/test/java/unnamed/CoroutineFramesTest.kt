/*
 * Runs real suspending lambdas through hand-built continuation classes inside runBlocking and
 * checks the value each one hands back. fn2 casts a suspend lambda to the raw Function2 shape
 * these classes accept. call, the imported alias of suspendCoroutineUninterceptedOrReturn, passes
 * the test coroutine's own continuation to static entry points that take it as their last
 * argument. The scroll test swaps in a fake frame clock so that the animation runs without real
 * waiting.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.runtime.MonotonicFrameClock
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn as call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The copied continuation frames: a suspended call resumes through its frame and hands back its result. */
class CoroutineFramesTest {
    /**
     * A suspend lambda with a receiver compiles to a Function2 over the receiver and the
     * continuation, so this cast only erases its types.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fn2(block: suspend CoroutineScope.() -> T) = block as Function2<Any?, Any?, Any?>

    @Test
    fun timedOperationResumesThroughItsFrameOrGivesNullOnTimeout() = runBlocking {
        val slow = fn2 { delay(20); "done" }
        // execute returns the block's result when the block finishes within the limit, and null
        // when the block outlasts it.
        assertEquals("done", TimedOperation().execute(1000, slow))
        assertNull(TimedOperation().execute(5, fn2 { delay(1000) }))
        // The static form takes the caller's continuation explicitly; call either gets the result
        // at once or suspends until the continuation is resumed.
        assertNull(call<Any?> { Timeouts.withTimeoutOrNull(5, fn2 { delay(1000) }, it) })
        assertEquals("done", call<Any?> { Timeouts.withTimeoutOrNull(1000, slow, it) })
    }

    @Test
    fun ownersResumeThroughTheirFrames() = runBlocking {
        val owner = SuspendOwner(fn2<Any?> { delay(5); "ran" })
        assertEquals("ran", owner.run(this))
        val action: suspend () -> Any? = { delay(5); 7 }
        // A suspend () -> Any? is a Function1 over its continuation, hence the cast.
        assertEquals(7, SuspendAction(action as Function1<Any?, Any?>).run())
        assertEquals(7, call<Any?> { SuspendCalls.resume(BindingState(action as Function1<Any?, Any?>), it) })
    }

    @Test
    fun animateScrollScrollsByTheDistanceThenSnapsOntoTheItem() {
        // Each frame advances the clock by 16 ms in nanoseconds.
        val clock = object : MonotonicFrameClock {
            var time = 0L
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R { time += 16_000_000; return onFrame(time) }
        }
        var scrolled = 0f
        var snapped = -1
        val scope = object : LazyLayoutScrollScope {
            override val firstVisibleItemIndex = 0
            override val firstVisibleItemScrollOffset = 0
            override val lastVisibleItemIndex = 3
            override val itemCount = 10
            override fun snapToItem(index: Int, offset: Int) { snapped = index }
            // The distance to item 5 is 5 * 100 = 500 px, which the scroll must cover before it
            // snaps.
            override fun calculateDistanceTo(targetIndex: Int, targetOffset: Int) = targetIndex * 100
            override fun scrollBy(pixels: Float): Float { scrolled += pixels; return pixels }
        }
        runBlocking(clock) { call<Any?> { LazyAnimateScroll.animateScroll(scope, 5, null, it) } }
        // The total scrolled matches the 500 px distance within 1 px, and the final snap targets
        // index 5.
        assertEquals(500f, scrolled, 1f)
        assertEquals(5, snapped)
    }

    @Test
    fun blockingCoroutineUnparksItsWaiterOnCompletion() {
        val waiter = Thread { LockSupport.park() }.apply { start() }
        // Waits until the thread is parked, so the resume cannot run before park.
        while (waiter.state != Thread.State.WAITING) Thread.sleep(1)
        // Resuming the continuation unparks its waiter thread, which lets the thread end.
        ParkingContinuation(EmptyCoroutineContext, true).apply { this.waiter = waiter }.resumeWith(Result.success(Unit))
        waiter.join(2000)
        assertFalse(waiter.isAlive)
    }

    @Test
    fun transformLatestKeepsOnlyTheTransformOfTheLastValue() = runBlocking {
        val transform: suspend FlowCollector<Any?>.(Any?) -> Unit = { delay(20); emit((it as Int) * 10) }
        // Each new value cancels the previous value's transform while it is still delayed, so only
        // 3 * 10 is emitted.
        val flow = ScopedStepRunner(transform as Function3<*, *, *, *>, flowOf(1, 2, 3), EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
        assertEquals(listOf(30), flow.toList())
    }

    @Test
    fun launchersStartTheirTwoChildren() = runBlocking {
        val seen = mutableListOf<Any>()
        val repo = object : ChatRepository {}
        val prompt = object : PromptConfig {}
        val send = object : SendFlow { override suspend fun send(repository: ChatRepository, prompt: PromptConfig): Any? = seen.add(prompt) }
        val agent = object : Agent { override suspend fun run(repository: ChatRepository): Any? = "agent" }
        // The pair launcher returns a Deferred that completes with the agent's result.
        val pair = LaunchPairCoroutine(repo, send, prompt, agent, null) as suspend CoroutineScope.() -> Any?
        assertEquals("agent", (coroutineScope { pair() } as Deferred<*>).await())
        val owner = object : ScopeOwner { override suspend fun watch(index: Int) { seen.add(index) } }
        coroutineScope { (ScopedCoroutineLauncher(owner, null, 1) as suspend CoroutineScope.() -> Any?)() }
        // The send flow records its prompt, then the launcher built with index 1 leads watch to be
        // called with 2 and then 3.
        assertEquals(listOf(prompt, 2, 3), seen)
    }

    @Test
    fun wheelScrollRunsItsBlockOnTheOwnerWhileMarkedScrolling() = runBlocking {
        val owner = object : Owner {}
        val runner = object : SuspendRunner(owner, { _, _ -> Unit }, null) {}
        var seen: Any? = null
        val block: suspend Any?.() -> Unit = { delay(5); seen = this to runner.running }
        // execute runs the block with the owner as its receiver while running is true; after it
        // returns, running is false again.
        runner.execute(block as (Any?, Any?) -> Any?)
        assertEquals(owner to true, seen)
        assertFalse(runner.running)
    }
}
