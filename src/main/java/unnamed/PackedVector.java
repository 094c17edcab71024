/*
 * TimedRecord holding one int; assignValue copies that int from another PackedVector, and
 * copyWithTime makes a new record with the same int and the given packed value.
 */
package unnamed;

public final class PackedVector extends TimedRecord {

    public int value;

    public PackedVector(int value, long packedValue) {
        super(packedValue);
        this.value = value;
    }

    @Override
    public final void assignValue(TimedRecord source) {
        source.getClass();
        this.value = ((PackedVector) source).value;
    }

    @Override
    public final TimedRecord copyWithTime(long packedValue) {
        return new PackedVector(this.value, packedValue);
    }
}
