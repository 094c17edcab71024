package unnamed;

/** Stand-in for ProfileInstaller's result runnable: hands code and data to the callback. */
public final class ErrorTask implements Runnable {
	public final int kind;
	public int first;
	public ProfileCallback second;
	public Object third;

	public ErrorTask(int kind) {
		this.kind = kind;
	}

	@Override
	public void run() {
		second.onResult(first, third);
	}
}
