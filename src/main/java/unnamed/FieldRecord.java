package unnamed;

/**
 * Adds one mutable spec field to sk0, which is null until assigned.
 */
public final class FieldRecord extends sk0 {
   public dz0 spec;
}
