package unnamed;

/** Stand-in for the swipe settings FlingGestureListener reads: the callback, whether swipes are off, and the axis (1 horizontal, 2 vertical). */
public final class SwipeConfig {
    public SwipeHandler callback;
    public boolean disabled;
    public int orientation;
}
