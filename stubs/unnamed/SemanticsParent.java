package unnamed;

/** Stand-in for the outer semantics modifier node of a semantics node. */
public class SemanticsParent {
}
