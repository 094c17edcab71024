package unnamed;

/**
 * Stand-in for the CAM16 viewing conditions (the library's Frame): the factors Cam16Color reads,
 * derived for a D65 white, an adapting luminance of (200 / pi) * Y(L* 50) / 100, an L* 50
 * background and an average surround.
 */
public final class ColorViewingConditions {
    public static final ColorViewingConditions DEFAULT = new ColorViewingConditions(
            new float[] {95.047f, 100.0f, 108.883f},
            (float) (200.0 / Math.PI * ColorMath.yFromLstar(50.0f) / 100.0), 50.0f, 2.0f);

    /** n: the background's luminance relative to the white's (Yb / Yw). */
    public final float backgroundLuminanceRatio;
    /** Aw: the achromatic response to the white. */
    public final float whiteAchromaticResponse;
    /** Nbb and Ncb: the background's brightness and chromatic induction factors (equal in CAM16). */
    public final float backgroundBrightnessInduction, backgroundChromaInduction;
    /** c: the impact of the surround. */
    public final float surroundImpact;
    /** Nc: the surround's chromatic induction factor. */
    public final float surroundChromaInduction;
    /** FL: the luminance-level adaptation factor, and its fourth root. */
    public final float luminanceAdaptation, luminanceAdaptationRoot;
    /** z: the base of the lightness exponent (J = 100 (A / Aw)^(c z)). */
    public final float baseExponent;
    /** D applied per channel: the chromatic adaptation factors of the cone responses. */
    public final float[] adaptationFactors;

    public ColorViewingConditions(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround) {
        float[][] m = ColorMath.XYZ_TO_CAM16_RGB;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = m[i][0] * whitePoint[0] + m[i][1] * whitePoint[1] + m[i][2] * whitePoint[2];
        }
        float surroundFactor = 0.8f + surround / 10.0f;
        surroundImpact = surroundFactor >= 0.9f ? 0.59f + (0.69f - 0.59f) * ((surroundFactor - 0.9f) * 10.0f) : 0.525f + (0.59f - 0.525f) * ((surroundFactor - 0.8f) * 10.0f);
        float adaptationDegree = surroundFactor * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        adaptationDegree = Math.max(0.0f, Math.min(1.0f, adaptationDegree));
        surroundChromaInduction = surroundFactor;
        adaptationFactors = new float[3];
        for (int i = 0; i < 3; i++) {
            adaptationFactors[i] = adaptationDegree * (100.0f / rgbW[i]) + 1.0f - adaptationDegree;
        }
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        luminanceAdaptation = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        backgroundLuminanceRatio = ColorMath.yFromLstar(backgroundLstar) / whitePoint[1];
        baseExponent = 1.48f + (float) Math.sqrt(backgroundLuminanceRatio);
        backgroundBrightnessInduction = 0.725f / (float) Math.pow(backgroundLuminanceRatio, 0.2);
        backgroundChromaInduction = backgroundBrightnessInduction;
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(luminanceAdaptation * adaptationFactors[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0f * factor / (factor + 27.13f);
        }
        whiteAchromaticResponse = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * backgroundBrightnessInduction;
        luminanceAdaptationRoot = (float) Math.pow(luminanceAdaptation, 0.25);
    }
}
