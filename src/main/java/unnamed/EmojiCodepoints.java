/*
 * Reads one emoji's metadata from a flat binary buffer held by a MetadataRepo. getTable finds
 * entry itemIndex in the repo's metadata list and loads that entry's positions into a MetadataItem
 * reused per thread. getCodepoint and toString read fields through that item. Each of them calls
 * getTable again instead of keeping an item, because any later call on the same thread overwrites
 * it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiCodepoints {
   /**
    * One MetadataItem per thread is reused. Each getTable call overwrites it, so a result is valid only
    * until the next call on that thread.
    */
   public static final ThreadLocal threadTable = new ThreadLocal<>();
   public int itemIndex;
   public MetadataRepo source;
   public volatile int generation;

   /**
    * Resolves the vector field at offset 16 of the entry. The int at position is a relative offset
    * to the vector, the vector's first int is its length, and elements follow 4 bytes apart, so
    * index 2 reads at vectorStart + 4 + 8. An absent field gives 0. Callers keep index below the
    * length, as toString does.
    */
   public final int getCodepoint(int index) {
      FlatBufferTable table = this.getTable();
      int vectorOffset = table.fieldOffset(16);
      if (vectorOffset != 0) {
         ByteBuffer buffer = (ByteBuffer)table.buffer;
         int position = vectorOffset + table.tablePosition;
         return buffer.getInt(index * 4 + (buffer.getInt(position) + position + 4));
      }

      return 0;
   }

   /**
    * Finds entry itemIndex in the list's vector at field offset 6 the same way getCodepoint walks
    * its vector. The int stored at the element position, added to that position, gives the entry's
    * table.
    */
   public final MetadataItem getTable() {
      ThreadLocal tables = threadTable;
      MetadataItem item = (MetadataItem)tables.get();
      if (item == null) {
         item = new MetadataItem();
         tables.set(item);
      }

      FlatBufferTable list = this.source.metadataList;
      int index = this.itemIndex;
      int vectorOffset = list.fieldOffset(6);
      if (vectorOffset != 0) {
         int position = vectorOffset + list.tablePosition;
         int elementPosition = index * 4 + (((ByteBuffer)list.buffer).getInt(position) + position + 4);
         int tablePosition = ((ByteBuffer)list.buffer).getInt(elementPosition) + elementPosition;
         ByteBuffer buffer = (ByteBuffer)list.buffer;
         item.buffer = buffer;
         if (buffer != null) {
            item.tablePosition = tablePosition;
            // The table's first int is subtracted from its position to reach its vtable, whose
            // leading short becomes vtableSize.
            int vtablePosition = item.vtablePosition = tablePosition - buffer.getInt(tablePosition);
            item.vtableSize = ((ByteBuffer)item.buffer).getShort(vtablePosition);
            return item;
         }

         // With no buffer the stored positions and size are reset to zero.
         item.tablePosition = 0;
         item.vtablePosition = 0;
         item.vtableSize = 0;
      }

      return item;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      FlatBufferTable table = this.getTable();
      int idOffset = table.fieldOffset(4);
      int index = 0;
      // The id field at offset 4 prints in hex, or as 0 when it is absent.
      builder.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer)table.buffer).getInt(idOffset + table.tablePosition) : 0));
      builder.append(", codepoints:");
      FlatBufferTable codepointTable = this.getTable();
      int vectorOffset = codepointTable.fieldOffset(16);
      int count;
      if (vectorOffset != 0) {
         int position = vectorOffset + codepointTable.tablePosition;
         int vectorStart = ((ByteBuffer)codepointTable.buffer).getInt(position) + position;
         // The count is the int at the vector start, so an absent field gives 0 and no codepoints
         // print. Each codepoint prints in hex followed by a space, for example "1f600 ".
         count = ((ByteBuffer)codepointTable.buffer).getInt(vectorStart);
      } else {
         count = 0;
      }

      for (; index < count; index++) {
         builder.append(Integer.toHexString(this.getCodepoint(index)));
         builder.append(" ");
      }

      return builder.toString();
   }
}
