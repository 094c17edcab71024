/*
 * Tracks snapshot state for a single subscriber. manage registers the subscriber and hands back
 * the shared flowState observer. applyPending moves the current snapshot and record set into the
 * pending slots under the base class lock. onRelease and dispose clear that state. Record sets are
 * swapped rather than reallocated, so two sets alternate between the free and pending roles.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.ObserverHandle;
import kotlin.jvm.functions.Function1;

/**
 * Serves at most one subscriber at a time. manage accepts the same subscriber again, but rejects a
 * different one with an IllegalStateException.
 */
public final class SingleSubscriptionSnapshotManager extends SnapshotFlowManagerBase {
    public SnapshotSubscriber subscription;
    public SnapshotReadObserver flowState;
    public Object currentSnapshot;
    public Object pendingSnapshot;
    public MutableScatterSet freeRecords;
    public MutableScatterSet pendingRecords;
    /**
     * Released in dispose, so it must be set before dispose is called.
     */
    public ObserverHandle disposable;

    public SingleSubscriptionSnapshotManager(int flags) {
        super(flags);
    }

    @Override
    public final void onSubscribe(SnapshotSubscriber subscriber) {
        this.currentSnapshot = null;
        this.freeRecords = null;
    }

    @Override
    public final void applyPending() {
        synchronized (this.lock) {
            // The pending snapshot is taken even when no records are waiting.
            this.pendingSnapshot = this.currentSnapshot;
            if (this.freeRecords == null) {
                this.pendingRecords = null;
                return;
            }
            if (this.pendingRecords == null) {
                // Created here so the swap below always leaves freeRecords with a set. For
                // example, free = A and pending = null end as pending = A and free = a new empty
                // set.
                this.pendingRecords = new MutableScatterSet();
            }
            // Swap the two record sets so the drained one is reused
            MutableScatterSet swap = this.pendingRecords;
            this.pendingRecords = this.freeRecords;
            this.freeRecords = swap;
        }
    }

    @Override
    public final void dispose() {
        this.disposable.dispose();
        this.currentSnapshot = null;
        this.freeRecords = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.pendingSnapshot = null;
            this.pendingRecords = null;
        }
    }

    @Override
    public final Function1 manage(SnapshotSubscriber subscriber) {
        SnapshotSubscriber current = this.subscription;
        if (current != null && !current.equals(subscriber)) {
            InterpolatorEasing.throwIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        // Registering the same subscriber again is allowed and leaves it in place.
        this.subscription = subscriber;
        return this.flowState;
    }

    @Override
    public final void onRelease(ReleaseToken token) {
        this.subscription = null;
        this.currentSnapshot = null;
        this.freeRecords = null;
        // Both current fields are already null here, so applyPending ends with pendingSnapshot and
        // pendingRecords null as well.
        applyPending();
    }
}
