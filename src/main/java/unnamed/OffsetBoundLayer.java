/*
 * PlacedElement whose measured size is fixed at construction from width and height, with the mode
 * stored alongside.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetBoundLayer extends PlacedElement {

    public final int mode;

    public OffsetBoundLayer(int width, int height, int mode) {
        super();
        this.mode = mode;
        // Size is packed as width in the high and height in the low 32 bits
        switch (mode) {
            case 1:
                // Every mode packs the size the same way. Masking the height keeps a negative
                // height from filling the width bits, so width 3 and height 5 give 3 << 32 | 5.
                setMeasuredSize(height & 0xffffffffL | (long) width << 32);
                return;
            case 2:
                setMeasuredSize(height & 0xffffffffL | (long) width << 32);
                return;
            default:
                setMeasuredSize(height & 0xffffffffL | (long) width << 32);
                return;
        }
    }

    private final void placeDefault(long position, float zIndex, Function1 layerBlock) {}

    private final void placeFirstVariant(long position, float zIndex, Function1 layerBlock) {}

    private final void placeSecondVariant(long position, float zIndex, Function1 layerBlock) {}

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
    }
}
