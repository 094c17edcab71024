package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose runtime's SnapshotFlowManager (internal): the lock and the steps a
 * snapshotFlow manager runs for its subscribers.
 */
public abstract class SnapshotFlowManagerBase {
    public final Object lock = new Object();

    public SnapshotFlowManagerBase(int flags) {
    }

    public abstract void onSubscribe(SnapshotSubscriber subscriber);

    public abstract void applyPending();

    public abstract void dispose();

    public abstract Function1 manage(SnapshotSubscriber subscriber);

    public abstract void onRelease(ReleaseToken token);
}
