/*
 * Channel flow operator whose collection opens a coroutineScope and runs a ScopedStepBlock built
 * from this operator and the downstream collector; transform is kept for that block. create makes
 * a copy with a new context, capacity and overflow policy but the same transform and upstream
 * flow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class ScopedStepRunner extends ChannelFlowOperator {
    public final Function3 transform;

    public ScopedStepRunner(Function3 transform, Flow flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
        super(flow, context, capacity, overflow);
        this.transform = transform;
    }

    @Override
    public final ChannelFlowOperator create(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return new ScopedStepRunner(this.transform, this.flow, context, capacity, overflow);
    }

    @Override
    public final Object flowCollect(FlowCollector collector, Continuation completion) {
        Object result = CoroutineScopeKt.coroutineScope(new ScopedStepBlock(this, collector, null), completion);
        // Returns the suspension marker unchanged so the caller suspends. Any other completion is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
