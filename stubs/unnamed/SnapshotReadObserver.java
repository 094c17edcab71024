package unnamed;

import androidx.collection.MutableScatterSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the read observer a SingleSubscriptionSnapshotManager hands out: each state object read is added to the manager's current record set. */
public final class SnapshotReadObserver implements Function1 {
    public SingleSubscriptionSnapshotManager manager;

    @Override
    public Object invoke(Object stateObject) {
        if (manager.freeRecords == null) {
            manager.freeRecords = new MutableScatterSet();
        }
        manager.freeRecords.add(stateObject);
        return Unit.INSTANCE;
    }
}
