package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The login screen's actions without argument. Kind 0 makes the account field's first state (empty),
 * kind 1 answers whether haptic feedback is on, and kind 2 is the button, which signs in with a
 * well-formed number (the same as the keyboard action).
 */
public final class LoginAction implements Function0<Object> {
   public final int kind;
   public ChatViewModel viewModel;
   public boolean matches;
   public String account;

   public LoginAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return SnapshotStateKt.mutableStateOf(TextKit.fieldValue(""), SnapshotStateKt.structuralEqualityPolicy());
      case 1:
         return this.viewModel.haptics.getValue();
      default:
         if (this.matches) {
            this.viewModel.login(this.account);
         }

         return Unit.INSTANCE;
      }
   }
}
