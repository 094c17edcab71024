package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose ui's Placeable, whose measured-size and placeAt members have mangled names
 * that Java cannot override: the packed measured size (width in the high 32 bits) and placeAt.
 */
public abstract class PlacedElement {
    public long measuredSize;

    public void setMeasuredSize(long size) {
        this.measuredSize = size;
    }

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}
