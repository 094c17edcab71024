package unnamed;

/** Stand-in: the spec type FieldRecord holds (unidentified library type; no members are called). */
public final class FieldSpec {
}
