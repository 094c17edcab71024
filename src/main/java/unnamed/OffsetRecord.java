/*
 * Mutable holder for a start offset, an end offset and a dragging flag.
 */
package unnamed;

public final class OffsetRecord {
    public long startOffset;
    public long endOffset;
    public boolean isDragging;
}
