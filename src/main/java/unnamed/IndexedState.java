package unnamed;

/**
 * Adds one public mutable index field to bk0, read through currentIndex().
 */
public final class IndexedState extends bk0 {
   public int index;

   public int currentIndex() {
      return index;
   }
}
