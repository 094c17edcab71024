/*
 * One class serving several roles, each chosen by easingType. It supplies an easing curve
 * (transform), a double-to-double colour curve (invoke) and a horizontal offset (computeOffset).
 * It also supplies a no-op cancel, a non-linear hint and a bounds comparison. Each static helper
 * throws, appending the value to the prefix where one is given, and never returns normally. Types
 * without a case of their own fall back to identity in transform and invoke, and to centring in
 * computeOffset.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.NoSuchElementException;

public final class InterpolatorEasing implements Easing, DoubleFunction, CancelHandle, BoundsEquivalence, HorizontalAlignment, LinearityHint {
    /**
     * Selects the branch in transform (13), invoke (4 to 9) and computeOffset (0); any other value
     * takes each method's default branch.
     */
    public final int easingType;

    public InterpolatorEasing(int easingType) {
        this.easingType = easingType;
    }

    public static void throwClassCastException() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgumentException(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * For example, value 5 with the prefix "size: " gives the message "size: 5".
     */
    public static void throwIllegalStateWithValue(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * No separator is added between the parts: prefix "a" with values 1 and 2 gives "a12".
     */
    public static void throwIllegalArgumentWithValues(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void throwNoSuchElement() {
        throw new OperationAbortedException();
    }

    public static void throwIllegalArgumentWithMessage(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwNoSuchElementException() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalStateWithMessage(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    @Override
    public final boolean isLinear() {
        // Reported as false for every easingType, including the ones whose curves are identity.
        return false;
    }

    @Override
    public final float transform(float input) {
        switch (this.easingType) {
            case 13:
                // Bounce easing
                float result;
                // Worked trace: input 0.5 takes the second branch, where shifted = -0.04545456 and
                // 7.5625 * 0.00206612 = 0.015625, plus 0.75 gives 0.765625. Input 1.0 lands in the
                // last branch and gives exactly 1.0, and input 0 gives 0.
                if (input < 0.36363637f) {
                    result = 7.5625f * input * input;
                } else if (input < 0.72727275f) {
                    float shifted = input - 0.54545456f;
                    result = 7.5625f * shifted * shifted + 0.75f;
                } else if (input < 0.90909094f) {
                    float shifted = input - 0.8181818f;
                    result = 7.5625f * shifted * shifted + 0.9375f;
                } else {
                    float shifted = input - 0.95454544f;
                    result = 7.5625f * shifted * shifted + 0.984375f;
                }
                return result;
            // Every type other than 13 passes the input through unchanged.
            default:
                return input;
        }
    }

    @Override
    public final double invoke(double input) {
        double value;
        switch (this.easingType) {
            // Types 4 and 5 work on the magnitude and restore the sign with copySign, so the curve
            // is mirrored for negative input. Below each threshold the segment is linear, and
            // above it a power curve applies.
            case 4: {
                double magnitude;
                if (input < 0.0d) {
                    magnitude = -input;
                } else {
                    magnitude = input;
                }
                if (magnitude >= 0.0031308049535603718d) {
                    magnitude = (Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    magnitude = magnitude / 0.07739938080495357d;
                }
                value = Math.copySign(magnitude, input);
                break;
            }
            // For example, -0.02 lies below 0.04045, so it becomes -(0.02 * 0.07739938), about
            // -0.00154799.
            case 5: {
                double magnitude;
                if (input < 0.0d) {
                    magnitude = -input;
                } else {
                    magnitude = input;
                }
                if (magnitude >= 0.04045d) {
                    magnitude = Math.pow(magnitude * 0.9478672985781991d + 0.05213270142180095d, 2.4d);
                } else {
                    magnitude = magnitude * 0.07739938080495357d;
                }
                value = Math.copySign(magnitude, input);
                break;
            }
            // Types 6 to 9 delegate to ColorTransferCurves: 6 and 7 with curveParams, 8 and 9 with
            // hybridParams.
            case 6:
                return ColorTransferCurves.curveInverse(ColorTransferCurves.curveParams, input);
            case 7:
                return ColorTransferCurves.curveForward(ColorTransferCurves.curveParams, input);
            case 8:
                return ColorTransferCurves.hybridInverse(ColorTransferCurves.hybridParams, input);
            case 9:
                return ColorTransferCurves.hybridForward(ColorTransferCurves.hybridParams, input);
            // Unknown types return the input unchanged.
            default:
                value = input;
                break;
        }
        return value;
    }

    /**
     * Does nothing for any easingType.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final boolean equalsBounds(LayoutBounds first, LayoutBounds second) {
        // The same for every easingType: equality of bounds is decided by LayoutBounds.matches.
        return first.matches(second);
    }

    @Override
    public final int computeOffset(int size, LayoutDirection direction) {
        switch (this.easingType) {
            case 0:
                // Type 0 gives 0 for Ltr and size for other directions. For example, size = 10 gives
                // round(5 * 2) = 10.
                float sign = -1.0f;
                if (direction != LayoutDirection.Ltr) {
                    sign = 1.0f;
                }
                return Math.round(((float) (0 + size)) / 2.0f * (1.0f + (sign * 1.0f)));
            default:
                // bias is multiplied by 0, so direction has no effect and the result is round(size /
                // 2). For example, size = 7 gives 4.
                float bias = 0.0f;
                if (direction != LayoutDirection.Ltr) {
                    bias = -1.0f;
                }
                return Math.round((((float) size) / 2.0f) * (1.0f + (bias * 0.0f)));
        }
    }
}
