package unnamed;

/** Stand-in for the build's outlined string concatenations. */
public final class Helpers {
	public static String joinWithInts(String a, int x, String b, int y) {
		return a + x + b + y;
	}

	public static String joinWithInt(String a, int x) {
		return a + x;
	}
}
