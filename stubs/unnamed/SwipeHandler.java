package unnamed;

/** Stand-in for the callback FlingGestureListener reports a swipe direction to. */
public interface SwipeHandler {
    void onSwipe(Object direction);
}
