/*
 * Composes one login-screen composable again when the composer restarts its scope, using arguments
 * stored in the fields. Kind picks the composable, and only the fields that composable reads need
 * setting.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the login screen's composables: kind 0 Spinner, kind 1 BrandTitle, kind 2
 * LoginContent. GradientBackground has its own (ContentLambda).
 */
public final class LoginRestart implements Function2<Composer, Integer, Unit> {
   public final int kind;
   public long color;
   public int size;
   public ChatViewModel viewModel;

   public LoginRestart(int kind) {
      this.kind = kind;
   }

   @Override
   public final Unit invoke(Composer composer, Integer changed) {
      // The boxed changed value is only checked for null; each call passes updateChangedFlags(1)
      // instead.
      changed.getClass();
      switch(this.kind) {
      case 0:
         // Spinner takes its flags before the color and composer, while BrandTitle takes them
         // after the composer.
         LoginScreen.Spinner(this.size, RecomposeScopeImplKt.updateChangedFlags(1), this.color, composer);
         return Unit.INSTANCE;
      case 1:
         LoginScreen.BrandTitle(this.size, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      default:
         LoginScreen.LoginContent(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
   }
}
