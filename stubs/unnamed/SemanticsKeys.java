package unnamed;

/** Stand-ins for the semantics property keys the scan tests. */
public final class SemanticsKeys {
	public static final SemanticsKey HIDDEN = new SemanticsKey("HideFromAccessibility", false);
	public static final SemanticsKey INVISIBLE = new SemanticsKey("InvisibleToUser", false);
	public static final SemanticsKey HORIZONTAL_SCROLL = new SemanticsKey("HorizontalScrollAxisRange", false);
	public static final SemanticsKey VERTICAL_SCROLL = new SemanticsKey("VerticalScrollAxisRange", false);
	public static final SemanticsKey ROLE = new SemanticsKey("Role", true);
	public static final SemanticsKey TEXT = new SemanticsKey("Text", true);
}
