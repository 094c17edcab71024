/*
 * Draws the sign-in button's inner content each time the composer runs it. It reads the view
 * model's loading state, so a change of that state swaps the spinner and the label.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The sign-in button's content: the spinner while the view model is loading, else its label. */
public final class LoginButtonContent implements Function3<Object, Object, Object, Object> {
   public ChatViewModel viewModel;
   public long contentColor;

   @Override
   public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      // The body runs unless changed & 17 equals 16, that is bit 4 set and bit 0 clear; then
      // skipToGroupEnd keeps what was drawn before.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         if (((Boolean)this.viewModel.loading.getValue()).booleanValue()) {
            // The two branches use different group keys, so switching state replaces one branch's
            // content instead of reusing its slots.
            composer.startReplaceGroup(-1208447150);
            LoginScreen.Spinner(20, 0, this.contentColor, composer);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1208447151);
            ComposeUtils.textLabel("Se connecter", null, TextKit.copy(TextStyles.subtitleStyle, this.contentColor, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6, 1018);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
