/*
 * Immutable left, top, right and bottom inset value with value equality, converting to and from
 * android.graphics.Insets. Both the of factory and fromPlatform map an all-zero input to the
 * shared NONE instance, while the public constructor makes a new object every time.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat {

    /**
     * Returned by of for all-zero input; another all-zero instance built with the constructor is a
     * separate object that still equals NONE.
     */
    public static final InsetsCompat NONE = new InsetsCompat(0, 0, 0, 0);

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Returns the shared {@link #NONE} instance when all sides are zero. */
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? NONE : new InsetsCompat(left, top, right, bottom);
    }

    /**
     * Goes through of, so all-zero platform insets come back as NONE.
     */
    public static InsetsCompat fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match rather than instanceof, so only InsetsCompat objects can compare
        // equal.
        if (obj == null || InsetsCompat.class != obj.getClass()) {
            return false;
        }
        InsetsCompat insetsCompat = (InsetsCompat) obj;
        return this.bottom == insetsCompat.bottom && this.left == insetsCompat.left && this.right == insetsCompat.right && this.top == insetsCompat.top;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in left, top, right, bottom order; for (1, 2, 3, 4)
        // the result is 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + "}";
    }

    public final Insets toPlatform() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }
}
