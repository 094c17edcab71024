package unnamed;

/** Stand-in for the initial status a new CoreModifierNode takes. */
public final class NodeDefaults {
    public static final int INITIAL_STATUS = 0;
}
