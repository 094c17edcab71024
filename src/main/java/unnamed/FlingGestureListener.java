/*
 * Turns fling gestures into swipe callbacks. onFling checks whether the dominant velocity
 * component matches the configured orientation. If it does, the config's handler gets direction 1
 * for positive velocity and 2 for negative velocity.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
    public SwipeConfig state;

    @Override
    public final boolean onDown(MotionEvent event) {
        // Returning true from onDown lets the detector keep tracking the gesture through to the
        // fling.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
        SwipeConfig config = this.state;
        SwipeHandler callback = config.callback;
        // A disabled config still consumes the fling but reports nothing.
        if (config.disabled) {
            return true;
        }

        // Orientation 1 reacts only to horizontal flings and 2 only to vertical ones; any other
        // value reports nothing.
        int orientation = config.orientation;
        if (orientation == 1) {
            // Equal magnitudes report nothing. For example, velocityX = -800 with velocityY = 200
            // gives direction 2.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                callback.onSwipe(SwipeDirection.box(velocityX > 0.0f ? 1 : 2));
            }
        } else if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
            callback.onSwipe(SwipeDirection.box(velocityY > 0.0f ? 1 : 2));
        }

        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    @Override
    public final boolean onScroll(MotionEvent firstEvent, MotionEvent secondEvent, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
