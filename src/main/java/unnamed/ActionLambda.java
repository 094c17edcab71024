/*
 * Packs five drawing or layer-setup actions into one Function1, chosen by kind, and each action
 * reads its state from the LayerNode in owner. Kind 0 sets up a graphics layer: clipping on, the
 * node's shape and a fixed compositing strategy. Kind 1 draws through node.drawer, shifted by the
 * inset, and passes it a kind-4 instance as the content callback. Kind 2 records the node's
 * RenderLayer enlarged by the inset and then draws it. Kind 3 runs preDraw and then the optional
 * onDraw, and kind 4 or any other value renders node.renderInput.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function1 {
    /**
     * Set after construction and read on each invoke; every branch dereferences it at once, so a
     * null owner throws.
     */
    public LayerNode owner;
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LayerNode node = this.owner;
                GraphicsLayerScope scope = (GraphicsLayerScope) receiver;
                // Throws NullPointerException early when the receiver is null.
                scope.getClass();
                scope.setClip(true);
                scope.setShape((Shape) node.shapeHolder.value);
                LayerCalls.setCompositingStrategy(scope, 1);
                return unit;
            }
            case 1: {
                LayerNode node = this.owner;
                DrawScope area = (DrawScope) receiver;
                area.getClass();
                DrawTransform transform = area.getDrawContext().getTransform();
                float inset = node.insetState.getFloatValue();
                // After draw, the translate is undone with the negated inset so that later drawing
                // on this scope is not shifted; a zero inset skips both steps.
                if (inset != 0.0F) {
                    transform.translate(inset, inset);
                }
                LayerDrawer drawer = node.drawer;
                ActionLambda drawContent = new ActionLambda(4);
                drawContent.owner = node;
                // The fence orders the owner store before the lambda is passed on, so the drawer
                // never sees it without its node.
                VarHandle.storeStoreFence();
                drawer.draw(area, drawContent);
                if (inset != 0.0F) {
                    float negative = -inset;
                    transform.translate(negative, negative);
                }
                return unit;
            }
            case 2: {
                LayerNode node = this.owner;
                DrawScope area = (DrawScope) receiver;
                area.getClass();
                RenderLayer layer = node.layer;
                if (layer != null) {
                    float inset = node.insetState.getFloatValue();
                    // Example: a 100x50 area with inset 4.7 gives insetPx 4, a recorded size of
                    // 108x58 and a top-left of (-4,-4); the fractional part of the inset is
                    // dropped.
                    int width = (int) Float.intBitsToFloat((int) (LayerCalls.size(area) >> 32));
                    int insetPx = (int) inset;
                    int doubleInset = insetPx * 2;
                    // Layer size grows by the inset on each side
                    LayerRecorder.record(node, area, layer,
                            (int) Float.intBitsToFloat((int) (LayerCalls.size(area) & 0xffffffffL)) + doubleInset & 0xffffffffL
                            | (long) (width + doubleInset) << 32, node.layerBlock);
                    long topLeft;
                    if (inset == 0.0F) {
                        topLeft = 0L;
                    } else {
                        long negative = -insetPx;
                        topLeft = negative << 32 | negative & 0xffffffffL;
                    }
                    // The position is pushed to the layer only when the packed offset differs from
                    // the stored one.
                    if (!IntOffsets.same(layer.topLeft, topLeft)) {
                        layer.topLeft = topLeft;
                        layer.updatePosition(topLeft, layer.size);
                    }
                    LayerDrawing.drawLayer(area, layer);
                }
                return unit;
            }
            case 3: {
                LayerNode node = this.owner;
                DrawScope area = (DrawScope) receiver;
                area.getClass();
                node.preDraw.invoke(area);
                Function1 onDraw = node.onDraw;
                if (onDraw != null) {
                    onDraw.invoke(area);
                }
                return unit;
            }
            default: {
                LayerNode node = this.owner;
                DrawScope area = (DrawScope) receiver;
                area.getClass();
                node.renderer.render(area, node.renderInput, (DrawConfig) node.configState.getValue(), node.renderSize);
                return unit;
            }
        }
    }
}
