package unnamed;

/** Stand-in for the snapshot record of a StateRecordHolder: it belongs to its holder, and copies keep that holder. */
public final class HolderRecord extends TimedRecord {
    public StateRecordHolder holder;

    public HolderRecord(StateRecordHolder holder) {
        this.holder = holder;
    }

    @Override
    public void assignValue(TimedRecord source) {
        this.holder = ((HolderRecord) source).holder;
    }

    @Override
    public TimedRecord copyWithTime(long snapshotId) {
        return new HolderRecord(holder);
    }
}
