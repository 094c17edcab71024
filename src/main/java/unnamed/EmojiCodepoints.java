package unnamed;

import java.nio.ByteBuffer;

public final class EmojiCodepoints {
   /**
    * One um0 per thread is reused. Each getTable call overwrites it, so a result is valid only
    * until the next call on that thread.
    */
   public static final ThreadLocal threadTable = new ThreadLocal<>();
   public int offset;
   public xm0 source;
   public volatile int generation;

   public final int getCodepoint(int index) {
      wl0 table = this.getTable();
      // Offset 0 means the vector field is absent; the method then returns 0 for any index.
      int vectorOffset = table.a(16);
      if (vectorOffset != 0) {
         ByteBuffer buffer = (ByteBuffer)table.g;
         int position = vectorOffset + table.d;
         // Vector start = position + int at position. Elements follow a 4-byte length, so with
         // start 100, element 2 is read at 112.
         return buffer.getInt(index * 4 + (buffer.getInt(position) + position + 4));
      }

      return 0;
   }

   public final um0 getTable() {
      ThreadLocal tables = threadTable;
      um0 item = (um0)tables.get();
      if (item == null) {
         item = new um0();
         tables.set(item);
      }

      wl0 list = (vm0)this.source.d;
      int index = this.offset;
      int vectorOffset = list.a(6);
      if (vectorOffset != 0) {
         int position = vectorOffset + list.d;
         int elementPosition = index * 4 + (((ByteBuffer)list.g).getInt(position) + position + 4);
         int tablePosition = ((ByteBuffer)list.g).getInt(elementPosition) + elementPosition;
         ByteBuffer buffer = (ByteBuffer)list.g;
         item.g = buffer;
         // A null buffer resets the positions to 0; a vector offset of 0 leaves the item's
         // previous positions in place.
         if (buffer != null) {
            item.d = tablePosition;
            int vtablePosition = item.e = tablePosition - buffer.getInt(tablePosition);
            item.f = ((ByteBuffer)item.g).getShort(vtablePosition);
            return item;
         }

         item.d = 0;
         item.e = 0;
         item.f = 0;
      }

      return item;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      wl0 table = this.getTable();
      int idOffset = table.a(4);
      int index = 0;
      // An absent id field prints as 0.
      builder.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer)table.g).getInt(idOffset + table.d) : 0));
      builder.append(", codepoints:");
      wl0 codepointTable = this.getTable();
      int vectorOffset = codepointTable.a(16);
      int count;
      // An absent codepoint vector gives a count of 0, so nothing is appended after "codepoints:".
      if (vectorOffset != 0) {
         int position = vectorOffset + codepointTable.d;
         int vectorStart = ((ByteBuffer)codepointTable.g).getInt(position) + position;
         count = ((ByteBuffer)codepointTable.g).getInt(vectorStart);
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
