package unnamed;

/** Stand-in: a marker interface of StateHolder's node (unidentified; no members are called). */
public interface NodeCapability {
}
