package unnamed;

/**
 * Adds one mutable spec field to FieldRecordBase, which is null until assigned.
 */
public final class FieldRecord extends FieldRecordBase {
   public FieldSpec spec;
}
