package unnamed;

import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback;

/** Stand-in for ProfileInstaller's result runnable: hands code and data to the callback. */
public final class ErrorTask implements Runnable {
	public final int kind;
	public int first;
	public DiagnosticsCallback second;
	public Object third;

	public ErrorTask(int kind) {
		this.kind = kind;
	}

	@Override
	public void run() {
		second.onResultReceived(first, third);
	}
}
