package unnamed;

import java.lang.invoke.VarHandle;

/** Width and height packed as two float bit patterns in one long (width in the high half). */
public final class PackedSize {

    public long packedValue;

    public static final PackedSize of(long packedValue) {
        PackedSize packedSize = new PackedSize();
        packedSize.packedValue = packedValue;
        VarHandle.storeStoreFence();
        return packedSize;
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 differ, and identical NaN patterns compare equal.
     */
    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    /** Smaller of the absolute width and height. */
    public static final float minDimension(long packed) {
        // Masking clears each sign bit, so absolute values are compared. Example: width -3, height
        // 2 gives 2.
        return Math.min(Float.intBitsToFloat((int) (packed >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (packed & 0x7fffffffL)));
    }

    /** True for the unspecified size or when either dimension is not positive. */
    public static final boolean isEmpty(long packed) {
        // The constant is the value that describe prints as Size.Unspecified. NaN dimensions fail
        // both comparisons, so they do not count as empty.
        return packed == 9205357640488583168L | Float.intBitsToFloat((int) (packed >> 32)) <= 0.0f
                | Float.intBitsToFloat((int) (packed & 4294967295L)) <= 0.0f;
    }

    public static String describe(long packed) {
        if (packed != 9205357640488583168L) {
            return "Size(" + NumberFormatting.formatFloat(Float.intBitsToFloat((int) (packed >> 32))) + ", "
                    + NumberFormatting.formatFloat(Float.intBitsToFloat((int) (packed & 4294967295L))) + ")";
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        long value = this.packedValue;
        // Equal only to another PackedSize with identical bits.
        return (obj instanceof PackedSize) && value == ((PackedSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
