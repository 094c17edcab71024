package unnamed;

public final class ScopedStepRunner extends ChannelFlowBase {
    public final TernaryFunction transform;

    public ScopedStepRunner(TernaryFunction transform, FlowSource flow, ExecutionContext context, int capacity, OverflowPolicy overflow) {
        super(flow, context, capacity, overflow);
        this.transform = transform;
    }

    /**
     * Copies keep the same transform and upstream flow. Only the context, capacity and overflow
     * change.
     */
    @Override
    public final ChannelFlowBase recreate(ExecutionContext context, int capacity, OverflowPolicy overflow) {
        return new ScopedStepRunner(this.transform, this.flow, context, capacity, overflow);
    }

    @Override
    public final Object collectTo(Collector collector, Resumable completion) {
        Object result = CoreFunctions.coroutineScope(new ScopedStepBlock(this, collector, null), completion);
        // A suspension marker passes through unchanged, and any completed result is reported as
        // Unit.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
