package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for emoji2's FlatBuffers Table (its position fields are protected): d is the table's
 * position in the buffer g, e its vtable's position and f the vtable's size in bytes. a(field)
 * gives a field's offset within the table, or 0 when the table does not hold the field.
 */
public class wl0 {
    public int d;
    public int e;
    public int f;
    public Object g;

    public int a(int vtableOffset) {
        return vtableOffset < f ? ((ByteBuffer) g).getShort(e + vtableOffset) : 0;
    }
}
