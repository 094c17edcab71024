package unnamed;

/**
 * Adds one public mutable index field to bk0 and nothing else.
 */
public final class IndexedState extends bk0 {
   public int index;

   public int currentIndex() {
      return index;
   }
}
