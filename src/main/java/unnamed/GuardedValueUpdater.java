package unnamed;

import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Once holder.b points at another instance, this one stays inert without being detached.
 */
public final class GuardedValueUpdater {
   public final PlatformTextInputService observer;
   public final InputSessionHolder holder;

   public GuardedValueUpdater(InputSessionHolder holder, PlatformTextInputService observer) {
      this.holder = holder;
      this.observer = observer;
   }

   // Forwards the update only while this instance is still the holder's current one.
   public final void updateIfCurrent(TextFieldValue oldValue, TextFieldValue newValue) {
      if(Intrinsics.areEqual((GuardedValueUpdater)this.holder.b.get(), this)) {
         this.observer.updateState(oldValue, newValue);
      }

   }
}
