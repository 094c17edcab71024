package unnamed;

/**
 * The app's colour scheme, as packed Compose colours: the background, the text colours, a content tint for
 * surfaces (primary), a surface fill, the accent, a divider, the error colour, and whether the scheme is dark.
 */
public final class ThemeColors {
	public final long background;
	public final long textPrimary;
	public final long textSecondary;
	public final long primary;
	public final long surface;
	public final long accent;
	public final long divider;
	public final long error;
	public final boolean isDark;

	public ThemeColors(long background, long textPrimary, long textSecondary, long primary, long surface, long accent,
			long divider, long error, boolean isDark) {
		this.background = background;
		this.textPrimary = textPrimary;
		this.textSecondary = textSecondary;
		this.primary = primary;
		this.surface = surface;
		this.accent = accent;
		this.divider = divider;
		this.error = error;
		this.isDark = isDark;
	}
}
