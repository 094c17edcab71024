package unnamed;

/**
 * Continuation for animateScroll. Its typed fields hold that call's state between suspensions.
 */
public final class SuspendFlowState extends ContinuationBase {
    public ScrollTarget L$0;
    public FloatHolder L$1;
    public ObjectHolder L$2;
    public IntHolder L$3;
    public int I$0;
    public int I$1;
    public float F$0;
    public float F$1;
    public float F$2;
    public Object result;
    public int label;

    public SuspendFlowState(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks the re-entry into animateScroll with this
        // continuation as a resumption.
        this.label |= Integer.MIN_VALUE;
        return CommonUtils.animateScroll(null, 0, null, this);
    }
}
