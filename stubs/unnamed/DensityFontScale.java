package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

/** Stand-in for Compose UI's DensityWithConverter: density, font scale and the converter between sp and dp. */
public final class DensityFontScale {
	public float density;
	public float fontScale;
	public FontScaleConverter converter;
}
