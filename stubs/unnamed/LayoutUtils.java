package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Stand-ins: the root coordinates of a layout (origin zero), and ProfileInstaller's exact-length read. */
public final class LayoutUtils {
	public static LayoutCoordinatesSource findRootCoordinates(LayoutCoordinatesSource coordinates) {
		return new LayoutCoordinatesSource();
	}

	/** Reads exactly length bytes, or throws when the stream ends first. */
	public static byte[] readBytes(InputStream in, int length) throws IOException {
		byte[] out = new byte[length];
		int read = 0;
		while (read < length) {
			int n = in.read(out, read, length - read);
			if (n < 0) {
				throw new IllegalStateException("Not enough bytes to read: " + length);
			}
			read += n;
		}
		return out;
	}
}
