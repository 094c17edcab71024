/*
 * Holds the Throwable a computation failed with and a handled flag that handledUpdater can flip
 * atomically after construction.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
   /**
    * Updates the volatile int by its field name, so renaming that field breaks this updater at
    * class load.
    */
   public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");
   public final Throwable cause;
   private volatile int _handled$volatile;

   public CompletedExceptionally(Throwable cause, boolean handled) {
      this.cause = cause;
      this._handled$volatile = handled ? 1 : 0;
   }

   @Override
   public final String toString() {
      return getClass().getSimpleName() + "[" + this.cause + "]";
   }
}
