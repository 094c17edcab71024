/*
 * Adapts an Android ViewConfiguration to Compose's ViewConfiguration interface. Scaled sizes and
 * velocities come from the wrapped instance, and timeouts come from the static ViewConfiguration
 * methods. The double-tap minimum is fixed at 40 ms.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationAdapter implements androidx.compose.ui.platform.ViewConfiguration {
    /**
     * Must be set before any scaled getter runs.
     */
    public ViewConfiguration viewConfiguration;

    @Override
    public float getMaximumFlingVelocity() {
        return viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public long getDoubleTapTimeoutMillis() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public long getLongPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public long getDoubleTapMinTimeMillis() {
        return 40L;
    }

    @Override
    public float getTouchSlop() {
        return viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public float getHandwritingSlop() {
        // Before UPSIDE_DOWN_CAKE the platform getters for handwriting values are unavailable, so
        // fixed fallbacks are returned: 2 for the slop and 16 for the gesture line margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return viewConfiguration.getScaledHandwritingSlop();
        }
        return 2.0F;
    }

    @Override
    public float getHandwritingGestureLineMargin() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return viewConfiguration.getScaledHandwritingGestureLineMargin();
        }
        return 16.0F;
    }
}
