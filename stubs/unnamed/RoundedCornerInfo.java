package unnamed;

import android.graphics.Point;

/** Stand-in for AndroidX's RoundedCornerCompat: a display corner's position (0-3), radius and centre. */
public final class RoundedCornerInfo {
	public int position;
	public int radius;
	public Point center;
}
