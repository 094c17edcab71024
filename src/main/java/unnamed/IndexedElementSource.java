/*
 * Looks up a SourceElement by its integer index.
 */
package unnamed;

public interface IndexedElementSource {
    SourceElement get(int index);
}
