package unnamed;

/** Stand-in: the element type IndexedElementSource returns (unidentified; no members are called). */
public interface SourceElement {
}
