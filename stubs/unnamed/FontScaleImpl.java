package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

/** Stand-in for Compose UI's LinearFontScaleConverter: sp and dp differ by fontScale alone. */
public final class FontScaleImpl implements FontScaleConverter {
	public float fontScale;

	@Override
	public float convertSpToDp(float sp) {
		return sp * fontScale;
	}

	@Override
	public float convertDpToSp(float dp) {
		return dp / fontScale;
	}
}
