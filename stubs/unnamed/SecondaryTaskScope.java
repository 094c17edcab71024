package unnamed;

/** Stand-in for the gesture wrapper's second gesture task. */
public final class SecondaryTaskScope {
	public final ComponentHolder holder;

	public SecondaryTaskScope(ComponentHolder holder, Object completion, int kind) {
		this.holder = holder;
	}
}
