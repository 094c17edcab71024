package unnamed;

/** Stand-in for the attach state NodeStateHolder records for its node. */
public enum AttachState {
    Attached,
    Detached
}
