package unnamed;

/** Stand-in for the libraries' outlined throw helpers. */
public final class Errors {
	public static void throwIllegalArgument(String message) {
		throw new IllegalArgumentException(message);
	}

	public static void throwIllegalState(String message) {
		throw new IllegalStateException(message);
	}

	public static void throwUnsupported() {
		throw new UnsupportedOperationException();
	}
}
