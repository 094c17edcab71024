package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 2: whether memory is on for the session (the view model). */
public final class SessionLambda implements Function0<Boolean> {
	public final int kind;
	public ChatViewModel session;

	public SessionLambda(int kind) {
		this.kind = kind;
	}

	@Override
	public Boolean invoke() {
		return (Boolean) session.memoryOn.getValue();
	}
}
