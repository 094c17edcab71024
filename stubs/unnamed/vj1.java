package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the parts of Compose animation-core's Transition that SharedAnimationHolder uses
 * (its animation list is internal): c() is the current state, f() the play time in nanoseconds, j
 * the animations the transition runs.
 */
public final class vj1 {
    public Object currentState;
    public long playTimeNanos;
    public final List j = new ArrayList();

    public Object c() {
        return currentState;
    }

    public long f() {
        return playTimeNanos;
    }
}
