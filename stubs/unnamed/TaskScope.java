package unnamed;

/** Stand-in for the gesture wrapper's first gesture task. */
public final class TaskScope {
	public final ComponentHolder holder;

	public TaskScope(ComponentHolder holder, Object completion) {
		this.holder = holder;
	}
}
