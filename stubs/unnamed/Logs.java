package unnamed;

/** Stand-in for Compose runtime's composeRuntimeError. */
public final class Logs {
	public static void runtimeError(String message) {
		throw new IllegalStateException("Compose Runtime internal error. " + message);
	}
}
