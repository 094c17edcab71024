/*
 * A TimedRecord holding one float. assignValue copies the float from another record of this type,
 * and copyWithTime clones the value under a new time.
 */
package unnamed;

public final class FloatKeyframeValue extends TimedRecord {
    public float value;

    public FloatKeyframeValue(long time, float value) {
        super(time);
        this.value = value;
    }

    @Override
    public final void assignValue(TimedRecord source) {
        source.getClass();
        this.value = ((FloatKeyframeValue) source).value;
    }

    @Override
    public final TimedRecord copyWithTime(long newTime) {
        return new FloatKeyframeValue(newTime, this.value);
    }
}
