package unnamed;

/** Stand-in for the gesture wrapper's parameter lambda. */
public final class ParamHolder {
	public final int kind;
	public Object first;

	public ParamHolder(int kind) {
		this.kind = kind;
	}
}
