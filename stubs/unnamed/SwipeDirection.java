package unnamed;

/** Stand-in for the boxed swipe direction FlingGestureListener reports: 1 toward positive velocity, 2 toward negative. */
public final class SwipeDirection {
    public final int value;

    private SwipeDirection(int value) {
        this.value = value;
    }

    public static SwipeDirection box(int value) {
        return new SwipeDirection(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SwipeDirection && ((SwipeDirection) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
