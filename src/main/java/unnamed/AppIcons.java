package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The chat screen's icons: plain placeholder shapes on a 24 by 24 grid. */
public final class AppIcons {
    public static final ImageVector menu = ThemeDefaults.buildVectorIcon("menu", "M3,6h18v2.5H3z M3,10.75h18v2.5H3z M3,15.5h18v2.5H3z");
    public static final ImageVector newChat = ThemeDefaults.buildVectorIcon("newChat", "M4,4h11v2H6v12h12v-9h2v11H4z M17,3l4,4l-8,8h-4v-4z");
    public static final ImageVector add = ThemeDefaults.buildVectorIcon("add", "M11,4h2v7h7v2h-7v7h-2v-7H4v-2h7z");
    public static final ImageVector send = ThemeDefaults.buildVectorIcon("send", "M3,20L21,12L3,4v6l12,2l-12,2z");
    public static final ImageVector stop = ThemeDefaults.buildVectorIcon("stop", "M7,7h10v10H7z");
    public static final ImageVector close = ThemeDefaults.buildVectorIcon("close", "M6,4.6L12,10.6L18,4.6L19.4,6L13.4,12L19.4,18L18,19.4L12,13.4L6,19.4L4.6,18L10.6,12L4.6,6z");
    public static final ImageVector chevron = ThemeDefaults.buildVectorIcon("chevron", "M6,9h12l-6,7z");
    public static final ImageVector document = ThemeDefaults.buildVectorIcon("document", "M6,2h8l5,5v15H6z");
    public static final ImageVector memory = ThemeDefaults.buildVectorIcon("memory", "M12,4a8,8 0 1,0 0.01,0z");
}
