package unnamed;

/** Stand-in: the behaviour type NodeWithDelegate holds (unidentified; no members are called). */
public final class NodeBehavior {
}
