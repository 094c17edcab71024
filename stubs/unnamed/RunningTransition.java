package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the parts of Compose animation-core's Transition that SharedAnimationHolder uses
 * (its animation list is internal): getCurrentState() is the current state, getPlayTimeNanos() the
 * play time in nanoseconds, animations the animations the transition runs.
 */
public final class RunningTransition {
    public Object currentState;
    public long playTimeNanos;
    public final List animations = new ArrayList();

    public Object getCurrentState() {
        return currentState;
    }

    public long getPlayTimeNanos() {
        return playTimeNanos;
    }
}
