package unnamed;

import android.graphics.Region;

import androidx.compose.ui.unit.IntRect;

/** Stand-in for Compose UI's platform region wrapper. */
public final class RegionHolder {
	public final Object region = new Region();

	public void set(IntRect rect) {
		((Region) region).set(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
	}
}
