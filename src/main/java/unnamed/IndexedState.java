package unnamed;

/**
 * Adds one public mutable index field to IndexedStateBase, read through currentIndex().
 */
public final class IndexedState extends IndexedStateBase {
   public int index;

   public int currentIndex() {
      return index;
   }
}
