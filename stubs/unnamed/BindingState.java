package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the receiver of SuspendCalls.resume (library unknown): holds the suspend step
 * (a suspend () -> Any?) that resume runs.
 */
public class BindingState {
    public final Function1 step;

    public BindingState(Function1 step) {
        this.step = step;
    }
}
