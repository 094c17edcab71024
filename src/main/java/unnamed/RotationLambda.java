/*
 * A graphicsLayer block that reads the rotation State on each invoke and applies its number, as a
 * float, as the layer's Z rotation. The rotation field must be set first.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Turns the thinking block's chevron by its animated angle. */
public final class RotationLambda implements Function1 {
    public final int kind;
    public State rotation;

    public RotationLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        ((GraphicsLayerScope) receiver).setRotationZ(((Number) this.rotation.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
