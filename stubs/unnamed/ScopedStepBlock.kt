package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Stand-in for kotlinx.coroutines' transformLatest collecting block (internal there): for each
 * upstream value it cancels the transform still running for the previous one and starts it anew.
 */
@Suppress("UNCHECKED_CAST")
class ScopedStepBlock(private val runner: ScopedStepRunner, private val collector: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The runner's superclass, ChannelFlowOperator, keeps the upstream in a protected field.
        val upstream = ScopedStepRunner::class.java.superclass.getDeclaredField("flow").apply { isAccessible = true }.get(runner) as Flow<Any?>
        val transform = runner.transform as suspend FlowCollector<Any?>.(Any?) -> Unit
        var previous: Job? = null
        upstream.collect { value ->
            previous?.run { cancel(); join() }
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) { collector.transform(value) }
        }
    }
}
