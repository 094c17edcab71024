package unnamed;

/**
 * Keeps the last 20 samples in a ring buffer. Times are in milliseconds, and the result is in
 * units per second.
 */
public final class AxisVelocityTracker {
    public final TrackingStrategy strategy;
    public final TimedSample[] samples = new TimedSample[20];
    public final float[] positions = new float[20];
    public final float[] times = new float[20];
    public final float[] scratch = new float[3];
    public final boolean isDifferential;
    public final int degree;
    public int index;

    public AxisVelocityTracker() {
        this(false, TrackingStrategy.Lsq2);
    }

    public AxisVelocityTracker(boolean differential) {
        this(differential, TrackingStrategy.Impulse);
    }

    public AxisVelocityTracker(boolean isDifferential, TrackingStrategy strategy) {
        this.isDifferential = isDifferential;
        this.strategy = strategy;
        // Differential axes cannot use Lsq2 and are rejected here.
        if (isDifferential && strategy.equals(TrackingStrategy.Lsq2)) {
            InterpolatorEasing.throwIllegalArgument("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        // Ordinal 0, the branch that calls LeastSquares.polyFit, needs at least 3 samples. Ordinal
        // 1, the impulse sum, needs 2.
        int ordinal = strategy.ordinal();
        int i = 3;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Branches.noBranch();
                throw null;
            }
            i = 2;
        }
        this.degree = i;
    }

    public final void addPosition(long timeMillis, float position) {
        // The index advances before writing, so it always points at the newest sample. The first
        // write lands in slot 1, and filled slots are reused in place.
        int i = (this.index + 1) % 20;
        this.index = i;
        TimedSample[] sampleArray = this.samples;
        TimedSample element = sampleArray[i];
        if (element == null) {
            element = new TimedSample();
            element.time = timeMillis;
            element.value = position;
            sampleArray[i] = element;
        } else {
            element.time = timeMillis;
            element.value = position;
        }
    }

    /**
     * Walks backward from the newest sample. It stops at an empty slot, at a sample more than 100
     * ms older than the newest, or at a gap over 40 ms. Ages are stored as negative times: newest
     * at 1000 and an older sample at 980 give -20.
     */
    public final float calculateVelocity() {
        int i = this.index;
        TimedSample[] sampleArray = this.samples;
        TimedSample dataPointAtTime = sampleArray[i];
        if (dataPointAtTime == null) {
            return 0.0f;
        }
        TimedSample previousSample = dataPointAtTime;
        int i2 = i;
        TimedSample dataPointAtTime2 = dataPointAtTime;
        int i3 = 0;
        do {
            TimedSample previousSample2 = sampleArray[i2];
            if (previousSample2 == null) {
                break;
            }
            float f = (float) (dataPointAtTime2.time - previousSample2.time);
            float abs = (float) Math.abs(previousSample2.time - previousSample.time);
            // For Lsq2 or differential axes, the 40 ms gap is measured between consecutive
            // samples. Otherwise it is measured against the newest sample.
            previousSample = this.strategy == TrackingStrategy.Lsq2 || this.isDifferential ? previousSample2 : dataPointAtTime2;
            if (f > 100.0f || abs > 40.0f) {
                break;
            }
            this.positions[i3] = previousSample2.value;
            this.times[i3] = -f;
            i2 = i2 == 0 ? 20 - 1 : i2 - 1;
            i3++;
        } while (i3 < 20);
        // With fewer usable samples than degree, the velocity is 0.
        if (i3 >= this.degree) {
            int ordinal = this.strategy.ordinal();
            float f3 = 0.0f;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Branches.noBranch();
                    return 0.0f;
                }
                int i4 = i3 - 1;
                float f2 = this.times[i4];
                float f4 = 0.0f;
                while (i4 > 0) {
                    i4--;
                    float f5 = this.times[i4];
                    float f6 = f2 - f5;
                    // Samples with equal times are skipped to avoid dividing by zero. Differential
                    // axes treat each position as a delta.
                    if (f2 != f5) {
                        float f7 = (this.isDifferential ? -this.positions[i4] : this.positions[i4 + 1] - this.positions[i4]) / f6;
                        f4 += (f7 - (Math.signum(f4) * ((float) Math.sqrt(2 * Math.abs(f4))))) * Math.abs(f7);
                        if (i4 == i3 - 2) {
                            // The oldest segment contributes only half.
                            f4 *= 0.5f;
                        }
                    }
                    f2 = f5;
                }
                // Turns the accumulated value back into a velocity as sign times sqrt(2·|value|).
                f3 = Math.signum(f4) * ((float) Math.sqrt(2 * Math.abs(f4)));
            } else {
                try {
                    float[] fArr = this.scratch;
                    LeastSquares.polyFit(this.times, this.positions, i3, fArr);
                    f3 = fArr[1];
                } catch (IllegalArgumentException e) {
                    f3 = 0.0f;
                }
            }
            // Converts from per millisecond to per second, so 0.5 becomes 500.
            return f3 * 1000.0f;
        }
        return 0.0f;
    }

    /**
     * A maximum that is zero, negative or NaN is reported through Checks.illegalState. Example:
     * with max 8000, a velocity of -9000 returns -8000, and a NaN velocity returns 0.
     */
    public final float calculateVelocityClamped(float maximumVelocity) {
        if (!(maximumVelocity > 0.0f)) {
            InterpolatorEasing.throwIllegalState("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        float velocity = calculateVelocity();
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        if (velocity > 0.0f) {
            if (velocity > maximumVelocity) {
                return maximumVelocity;
            }
            return velocity;
        } else if (velocity < (-maximumVelocity)) {
            return -maximumVelocity;
        } else {
            return velocity;
        }
    }
}
