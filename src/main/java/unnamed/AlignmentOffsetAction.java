/*
 * Graphics-layer block that sets the horizontal translation from the current index times itemSize,
 * then adds an animated offset on top.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignmentOffsetAction implements Function1 {
    public boolean forward;
    public IndexedState indexState;
    public float itemSize;
    public State offsetState;

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        // Backward mode mirrors from the layer's right edge, reading the width from the high 32
        // bits of the packed size. For example, width 300, itemSize 100 and index 0 give 200.
        scope.setTranslationX((!this.forward ? Float.intBitsToFloat((int) (GeometryExt.layerSize(scope) >> 32)) - ((this.indexState.currentIndex() + 1.0f) * this.itemSize) : this.indexState.currentIndex() * this.itemSize) + AnimationValues.floatValue(this.offsetState));
        return Unit.INSTANCE;
    }
}
