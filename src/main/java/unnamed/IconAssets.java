package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons of the settings screens, drawn like AppIcons: a check mark for the chosen accent swatch. */
public final class IconAssets {
	public static final ImageVector check = ThemeDefaults.buildVectorIcon("Check", "M9,16.2L4.8,12L3.4,13.4L9,19L21,7L19.6,5.6Z");
}
