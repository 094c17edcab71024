package unnamed;

import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Once holder.currentSession points at another instance, this one stays inert without being detached.
 */
public final class GuardedValueUpdater {
   public final PlatformTextInputService platformService;
   public final InputSessionHolder holder;

   public GuardedValueUpdater(InputSessionHolder holder, PlatformTextInputService platformService) {
      this.holder = holder;
      this.platformService = platformService;
   }

   // Forwards the update only while this instance is still the holder's current one.
   public final void updateIfCurrent(TextFieldValue oldValue, TextFieldValue newValue) {
      if(Intrinsics.areEqual(this.holder.currentSession.get(), this)) {
         this.platformService.updateState(oldValue, newValue);
      }

   }
}
