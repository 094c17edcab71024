/*
 * Suspension frame for LazyAnimateScroll.animateScroll, holding the scroll scope, three Ref
 * objects, two ints and three floats across suspension points.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SuspendFlowState extends ContinuationImpl {
    public LazyLayoutScrollScope L$0;
    public Ref.FloatRef L$1;
    public Ref.ObjectRef L$2;
    public Ref.IntRef L$3;
    public int I$0;
    public int I$1;
    public float F$0;
    public float F$1;
    public float F$2;
    public Object result;
    public int label;

    public SuspendFlowState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks the next animateScroll call as a resumption that reads its
        // state from this frame.
        this.label |= Integer.MIN_VALUE;
        return LazyAnimateScroll.animateScroll(null, 0, null, this);
    }
}
