package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 2: the memory switch; the change is kept and saved by the memory preference handler (kind 2). */
public final class SessionHostLambda implements Function1<Boolean, Object> {
	public final int kind;
	public ChatViewModel session;
	public ActionHost host;

	public SessionHostLambda(int kind) {
		this.kind = kind;
	}

	@Override
	public Object invoke(Boolean on) {
		PreferenceChangeHandler handler = new PreferenceChangeHandler(2);
		handler.haptics = host;
		handler.viewModel = session;
		return handler.invoke(on);
	}
}
