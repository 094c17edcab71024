package unnamed;

/** Stand-in for the Applier a change list runs against. */
public class ChangeRecord {
}
