package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's icons: one plain solid shape each on the 24 by 24 grid, tinted where they are drawn. */
public final class AppIcons {
	public static final ImageVector SETTINGS = ThemeDefaults.buildVectorIcon("Settings", "M12,4A8,8 0,1 1,11.99,4Z");
	public static final ImageVector CLOSE = ThemeDefaults.buildVectorIcon("Close", "M6,5L12,11L18,5L19,6L13,12L19,18L18,19L12,13L6,19L5,18L11,12L5,6Z");
	public static final ImageVector SEARCH = ThemeDefaults.buildVectorIcon("Search", "M10,3A7,7 0,1 1,9.99,3ZM15,16L16,15L21,20L20,21Z");
	public static final ImageVector DELETE = ThemeDefaults.buildVectorIcon("Delete", "M7,7H17V20H7ZM5,4H19V6H5Z");
	public static final ImageVector ADD = ThemeDefaults.buildVectorIcon("Add", "M11,5H13V11H19V13H13V19H11V13H5V11H11Z");
	public static final ImageVector CAMERA = ThemeDefaults.buildVectorIcon("Camera", "M3,7H21V19H3ZM8,4H16V7H8Z");
	public static final ImageVector PHOTO = ThemeDefaults.buildVectorIcon("Photo", "M3,19L9,9L14,16L17,12L21,19Z");
	public static final ImageVector FILE = ThemeDefaults.buildVectorIcon("File", "M6,2H14L19,7V22H6Z");
	public static final ImageVector MEMORY = ThemeDefaults.buildVectorIcon("Memory", "M12,2L22,12L12,22L2,12Z");
}
