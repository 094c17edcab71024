package unnamed;

/**
 * Once holder.b points at another instance, this one stays inert without being detached.
 */
public final class GuardedValueUpdater {
   public final ty0 observer;
   public final nh1 holder;

   public GuardedValueUpdater(nh1 holder, ty0 observer) {
      this.holder = holder;
      this.observer = observer;
   }

   // Forwards the update only while this instance is still the holder's current one.
   public final void updateIfCurrent(hh1 oldValue, hh1 newValue) {
      if(mb0.e((GuardedValueUpdater)this.holder.b.get(), this)) {
         this.observer.b(oldValue, newValue);
      }

   }
}
