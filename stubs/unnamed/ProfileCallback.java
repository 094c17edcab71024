package unnamed;

/** Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback: receives each result code with its data. */
public interface ProfileCallback {
	void onResult(int code, Object data);
}
