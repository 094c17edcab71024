package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public ObjectHolder L$0;

    public SuspendContinuation(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks the re-entry into withTimeoutOrNull as a resumption.
        this.label |= Integer.MIN_VALUE;
        return Timeouts.withTimeoutOrNull(0L, null, this);
    }
}
