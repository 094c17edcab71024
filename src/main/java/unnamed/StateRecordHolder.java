/*
 * Holds the current HolderRecord for a state object together with its mutation policy. Equality is
 * by identity, and createRecord makes a record tied to this holder.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class StateRecordHolder extends RecordHolderBase {
    public HolderRecord record;
    public SnapshotMutationPolicy policy;

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final TimedRecord createRecord() {
        return new HolderRecord(this);
    }

    @Override
    public final void assignRecord(TimedRecord value) {
        this.record = (HolderRecord) value;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with identity-based equals.
        return 234;
    }
}
