package unnamed;

/** Icons of the Markdown renderer. copy is a placeholder: one solid square. */
public abstract class IconSet {
    public static final z70 copy = ThemeDefaults.buildVectorIcon("copy", "M7,7h13v13H7z");
}
