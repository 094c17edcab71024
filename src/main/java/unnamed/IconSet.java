package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons of the Markdown renderer. copy is a placeholder: one solid square. */
public abstract class IconSet {
    public static final ImageVector copy = ThemeDefaults.buildVectorIcon("copy", "M7,7h13v13H7z");
}
