package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for emoji2's FlatBuffers Table (its position fields are protected): tablePosition is the table's
 * position in the buffer, vtablePosition its vtable's position and vtableSize the vtable's size in bytes.
 * fieldOffset(field) gives a field's offset within the table, or 0 when the table does not hold the field.
 */
public class FlatBufferTable {
    public int tablePosition;
    public int vtablePosition;
    public int vtableSize;
    public Object buffer;

    public int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? ((ByteBuffer) buffer).getShort(vtablePosition + vtableOffset) : 0;
    }
}
