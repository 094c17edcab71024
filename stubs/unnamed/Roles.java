package unnamed;

/** Stand-in for the semantics role that is not an editor. */
public final class Roles {
	public static final Object EXCLUDED = "DropdownList";
}
