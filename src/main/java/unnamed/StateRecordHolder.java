package unnamed;

public final class StateRecordHolder extends RecordHolderBase {
    public HolderRecord record;
    public MergePolicy policy;

    @Override
    public final boolean equals(Object other) {
        // Identity equality with a constant hash still keeps the equals and hashCode contract. All
        // instances share one hash value.
        return other == this;
    }

    @Override
    public final StateRecordBase createRecord() {
        // Each call builds a new record tied to this holder.
        return new HolderRecord(this);
    }

    @Override
    public final void assignRecord(StateRecordBase value) {
        HolderRecord newRecord = (HolderRecord) value;
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}
