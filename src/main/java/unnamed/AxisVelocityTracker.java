/*
 * Estimates a per-second velocity along one axis from timestamped positions. addPosition writes
 * into a 20-slot ring buffer. calculateVelocity walks that buffer backward from the newest slot
 * and keeps only recent, closely spaced samples. It then applies either a least-squares fit or an
 * impulse-style accumulation, chosen by the strategy's ordinal. The index field links the two
 * methods: after any add it names the slot written last.
 */
package unnamed;

public final class AxisVelocityTracker {
    public final TrackingStrategy strategy;
    /**
     * Slots hold reused sample objects and stay null until first written. A null slot ends the
     * backward walk in calculateVelocity.
     */
    public final TimedSample[] samples = new TimedSample[20];
    /**
     * positions and times are refilled on each calculateVelocity call. Entry 0 is always the
     * newest sample.
     */
    public final float[] positions = new float[20];
    public final float[] times = new float[20];
    /**
     * Output array handed to LeastSquares.polyFit; only slot 1 of it is read afterward.
     */
    public final float[] scratch = new float[3];
    public final boolean isDifferential;
    public final int minSampleCount;
    public int index;

    public AxisVelocityTracker() {
        this(false, TrackingStrategy.Lsq2);
    }

    public AxisVelocityTracker(boolean differential) {
        this(differential, TrackingStrategy.Impulse);
    }

    /**
     * minSampleCount becomes 3 for ordinal 0 and 2 for ordinal 1, and any other ordinal reaches
     * Branches.noBranch. A differential axis combined with Lsq2 is rejected before that.
     */
    public AxisVelocityTracker(boolean isDifferential, TrackingStrategy strategy) {
        this.isDifferential = isDifferential;
        this.strategy = strategy;
        if (isDifferential && strategy.equals(TrackingStrategy.Lsq2)) {
            InterpolatorEasing.throwIllegalArgument("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int ordinal = strategy.ordinal();
        int minSamples = 3;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Branches.noBranch();
                throw null;
            }
            minSamples = 2;
        }
        this.minSampleCount = minSamples;
    }

    public final void addPosition(long timeMillis, float position) {
        // The index advances before writing, so it ends on the newest sample. Starting from 0, the
        // first sample lands in slot 1, slot 0 receives the 20th, and the 21st overwrites the
        // oldest in slot 1.
        int newestIndex = (this.index + 1) % 20;
        this.index = newestIndex;
        TimedSample[] sampleArray = this.samples;
        TimedSample element = sampleArray[newestIndex];
        if (element == null) {
            element = new TimedSample();
            element.time = timeMillis;
            element.value = position;
            sampleArray[newestIndex] = element;
        } else {
            element.time = timeMillis;
            element.value = position;
        }
    }

    public final float calculateVelocity() {
        int newestIndex = this.index;
        TimedSample[] sampleArray = this.samples;
        TimedSample newestSample = sampleArray[newestIndex];
        if (newestSample == null) {
            return 0.0f;
        }
        TimedSample previousSample = newestSample;
        int currentIndex = newestIndex;
        int sampleCount = 0;
        do {
            TimedSample sample = sampleArray[currentIndex];
            if (sample == null) {
                break;
            }
            // Times are in milliseconds relative to the newest sample, stored negated, so the
            // newest sits at 0 and older samples are negative.
            float age = (float) (newestSample.time - sample.time);
            float delta = (float) Math.abs(sample.time - previousSample.time);
            // For Lsq2 or differential axes the gap is measured between neighbours. Otherwise
            // previousSample stays the newest sample, so delta equals age and the 40 ms limit cuts
            // off first.
            previousSample = this.strategy == TrackingStrategy.Lsq2 || this.isDifferential ? sample : newestSample;
            // Example: samples at 0, -16, -32 and -48 ms with neighbour gaps are all kept, since
            // each gap is 16 and the oldest age is 48. In the non-differential impulse case the
            // -48 sample has delta 48, so it is dropped and sampleCount is 3.
            if (age > 100.0f || delta > 40.0f) {
                break;
            }
            this.positions[sampleCount] = sample.value;
            this.times[sampleCount] = -age;
            // Wraps from slot 0 back to slot 19. The 20-sample cap stops any slot from being read
            // twice.
            currentIndex = currentIndex == 0 ? 20 - 1 : currentIndex - 1;
            sampleCount++;
        } while (sampleCount < 20);
        // With fewer usable samples than minSampleCount, the velocity is 0.
        if (sampleCount >= this.minSampleCount) {
            int ordinal = this.strategy.ordinal();
            float velocity = 0.0f;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Branches.noBranch();
                    return 0.0f;
                }
                // Pairs are walked from oldest to newest. For non-differential axes, both the
                // older-minus-newer time and the older-minus-newer position are negative for
                // rising motion, which gives a positive per-ms slope. For differential axes, each
                // newer sample's value is itself the change and is divided by the elapsed time.
                int sampleIndex = sampleCount - 1;
                float nextTime = this.times[sampleIndex];
                float work = 0.0f;
                while (sampleIndex > 0) {
                    sampleIndex--;
                    float currentTime = this.times[sampleIndex];
                    float timeDelta = nextTime - currentTime;
                    // A pair with identical timestamps is skipped so nothing divides by zero, but
                    // nextTime still moves on.
                    if (nextTime != currentTime) {
                        float segmentVelocity = (this.isDifferential ? -this.positions[sampleIndex] : this.positions[sampleIndex + 1] - this.positions[sampleIndex]) / timeDelta;
                        // work is kept so that sign(work)*sqrt(2|work|) is the running velocity.
                        // Each segment pulls it toward that segment's velocity, weighted by the
                        // segment speed.
                        work += (segmentVelocity - (Math.signum(work) * ((float) Math.sqrt(2 * Math.abs(work))))) * Math.abs(segmentVelocity);
                        // The oldest segment is halved. Example: value 0 at -10 ms and 10 at 0
                        // give segment velocity 1 per ms and work 1, which is halved to 0.5. The
                        // final sqrt(1) is 1, and scaling by 1000 gives 1000 per second.
                        if (sampleIndex == sampleCount - 2) {
                            work *= 0.5f;
                        }
                    }
                    nextTime = currentTime;
                }
                velocity = Math.signum(work) * ((float) Math.sqrt(2 * Math.abs(work)));
            } else {
                try {
                    float[] coefficients = this.scratch;
                    LeastSquares.polyFit(this.times, this.positions, sampleCount, coefficients);
                    velocity = coefficients[1];
                } catch (IllegalArgumentException e) {
                    velocity = 0.0f;
                }
            }
            // Times are milliseconds, so this converts per-ms to per-second.
            return velocity * 1000.0f;
        }
        return 0.0f;
    }

    public final float calculateVelocityClamped(float maximumVelocity) {
        // NaN also fails this test, because any comparison with NaN is false.
        if (!(maximumVelocity > 0.0f)) {
            InterpolatorEasing.throwIllegalState("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        float velocity = calculateVelocity();
        // A NaN estimate becomes 0. Anything else is clamped to the range from -max to max; for
        // example, max 500 turns -800 into -500.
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
