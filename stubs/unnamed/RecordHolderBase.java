package unnamed;

/** Stand-in for the state-object base StateRecordHolder extends: it makes its first record and takes a new one in. */
public abstract class RecordHolderBase {
    public abstract TimedRecord createRecord();

    public abstract void assignRecord(TimedRecord value);
}
