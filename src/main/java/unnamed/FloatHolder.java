package unnamed;

/** A remembered float that size callbacks write and gesture handlers read (a sheet's height, a row's width). */
public final class FloatHolder {
	private float value;

	public FloatHolder(float value) {
		this.value = value;
	}

	public float get() {
		return value;
	}

	public void set(float value) {
		this.value = value;
	}
}
