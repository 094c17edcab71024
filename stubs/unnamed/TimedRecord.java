package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/**
 * The Compose runtime StateRecord under the names its copied records use: assignValue is
 * assign, copyWithTime(snapshotId) is create(snapshotId).
 */
public abstract class TimedRecord extends StateRecord {
    public TimedRecord() {
        super();
    }

    public TimedRecord(long snapshotId) {
        super(snapshotId);
    }

    public abstract void assignValue(TimedRecord source);

    public abstract TimedRecord copyWithTime(long snapshotId);

    @Override
    public final void assign(StateRecord value) {
        assignValue((TimedRecord) value);
    }

    @Override
    public final StateRecord create() {
        return copyWithTime(getSnapshotId$runtime());
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return copyWithTime(snapshotId);
    }
}
