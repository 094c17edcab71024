package unnamed;

/** Stand-in for the state of the gesture wrapper conditionalContent draws: whether it handles gestures, and its value. */
public final class ComponentHolder {
	public boolean active;
	public ValueHolder valueHolder = new ValueHolder();

	public boolean isActive() {
		return active;
	}
}
