package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0 is a loading dot's layer alpha. Kind 1 lifts the list by the keyboard's height (value, in dp). */
public final class FloatLambda implements Function1 {
    public final int kind;
    public float value;

    public FloatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0:
                ((GraphicsLayerScope) receiver).setAlpha(this.value);
                return Unit.INSTANCE;
            default:
                // A packed IntOffset: x in the high 32 bits (0 here), y in the low 32 bits.
                return (long) -Math.round(this.value * ((Density) receiver).getDensity()) & 0xffffffffL;
        }
    }
}
