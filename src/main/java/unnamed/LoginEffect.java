package unnamed;

import android.view.HapticFeedbackConstants;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The login screen's launched effects (suspend blocks: invoked with the scope and the continuation,
 * each ends in one suspending call). Kind 0 turns the background's phase from 0 to 1 every 24
 * seconds, forever (Animations.turn). Kind 1 runs when the notice changes: with an error shown, it plays the reject
 * feedback and shakes the card (a springy return to 0 from a sideways push).
 */
public final class LoginEffect implements Function2<Object, Object, Object> {
   public final int kind;
   public final ChatViewModel viewModel;
   public final ActionHost helper;
   public final Animatable animation;
   public final MutableFloatState phase;

   public LoginEffect(ChatViewModel viewModel, ActionHost helper, Animatable animation, MutableFloatState phase, int kind) {
      this.viewModel = viewModel;
      this.helper = helper;
      this.animation = animation;
      this.phase = phase;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      switch(this.kind) {
      case 0:
         return Animations.turn(this.phase, 24000, (Continuation)continuation);
      default:
         if (this.viewModel.notice.getValue() == null) {
            return Unit.INSTANCE;
         }

         this.helper.performHapticFeedback(HapticFeedbackConstants.REJECT);
         return this.animation.animateTo(0.0F, AnimationSpecKt.spring(Spring.DampingRatioHighBouncy, Spring.StiffnessMedium, null), 1500.0F, null, (Continuation)continuation);
      }
   }
}
