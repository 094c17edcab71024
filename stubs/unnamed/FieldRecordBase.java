package unnamed;

/** Stand-in: FieldRecord's unidentified library base type; nothing is called on it. */
public abstract class FieldRecordBase {
}
