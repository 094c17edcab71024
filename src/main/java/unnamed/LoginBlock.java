package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The login screen's one-argument blocks. Kinds 0, 3 and 4 are graphics layers (spinner rotation,
 * card shake, button dimmed until the number is well formed), 1 and 2 draw (spinner arc, the
 * background's two moving glows), 5 labels the account field, 6 takes the field's new value and 7
 * is the keyboard action, which signs in with a well-formed number.
 */
public final class LoginBlock implements Function1<Object, Unit> {
   public final int kind;
   public Object state;
   public long color;
   public float intensity;
   public boolean matches;
   public ChatViewModel viewModel;
   public String account;

   public LoginBlock(int kind) {
      this.kind = kind;
   }

   @Override
   public final Unit invoke(Object value) {
      switch(this.kind) {
      case 0:
         ((GraphicsLayerScope)value).setRotationZ(((Number)((State)this.state).getValue()).floatValue());
         return Unit.INSTANCE;
      case 1: {
         DrawScope scope = (DrawScope)value;
         // A three-quarter ring, 2.5dp thick; the layer's rotation turns it.
         DrawOps.arc(scope, this.color, 0.0F, 270.0F, scope.getDensity() * 2.5F);
         return Unit.INSTANCE;
      }
      case 2: {
         DrawScope scope = (DrawScope)value;
         float width = DrawOps.width(scope);
         float height = DrawOps.height(scope);
         float radius = Math.max(width, height);
         // One turn of the phase moves each glow once round its own small ellipse.
         double angle = ((MutableFloatState)this.state).getFloatValue() * 2.0 * Math.PI;
         float cos = (float)Math.cos(angle);
         float sin = (float)Math.sin(angle);
         LoginScreen.drawGradientBrush(scope, this.intensity, this.color, 1.0F, width * (0.3F + 0.15F * cos), height * (0.25F + 0.1F * sin), radius * 0.55F);
         LoginScreen.drawGradientBrush(scope, this.intensity, this.color, 0.7F, width * (0.7F - 0.15F * sin), height * (0.7F + 0.1F * cos), radius * 0.45F);
         return Unit.INSTANCE;
      }
      case 3:
         ((GraphicsLayerScope)value).setTranslationX(((Number)((Animatable)this.state).getValue()).floatValue());
         return Unit.INSTANCE;
      case 4:
         ((GraphicsLayerScope)value).setAlpha(this.matches ? 1.0F : 0.5F);
         return Unit.INSTANCE;
      case 5:
         SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver)value, "Num\u00e9ro de compte");
         return Unit.INSTANCE;
      case 6:
         ((MutableState)this.state).setValue((TextFieldValue)value);
         return Unit.INSTANCE;
      default:
         if (this.matches) {
            this.viewModel.login(this.account);
         }

         return Unit.INSTANCE;
      }
   }
}
