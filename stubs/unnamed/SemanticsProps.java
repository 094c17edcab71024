package unnamed;

/** Stand-ins for the clip property and the text-editing actions. */
public final class SemanticsProps {
	public static final SemanticsKey CLIP = new SemanticsKey("IsClip", false);
	public static final SemanticsKey SET_TEXT = new SemanticsKey("SetText", true);
	public static final SemanticsKey INSERT_TEXT = new SemanticsKey("InsertTextAtCursor", true);
}
