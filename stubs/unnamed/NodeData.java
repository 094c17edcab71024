package unnamed;

/** Stand-in: the data type NodeWithDelegate holds (unidentified; no members are called). */
public final class NodeData {
}
