/*
 * Converts between ARGB colors and CAM16 appearance values. fromInt runs the forward model. It
 * linearizes the sRGB channels, maps them to XYZ and then to cone-like RGB through the ColorMath
 * matrices, and applies the per-channel adaptation and nonlinear compression from
 * ColorViewingConditions.DEFAULT. From those responses it derives hue, lightness, chroma and the
 * UCS coordinates. fromJch builds the same kind of value from lightness, chroma and hue alone.
 * viewed reverses the forward steps under whatever conditions it receives and passes XYZ to
 * ColorConversions.argbFromXyz, so a round trip reproduces the input only when viewed gets the
 * conditions fromInt used.
 */
package unnamed;

import android.graphics.Color;

/**
 * Color in CAM16 terms: hue in degrees, chroma, lightness J, and the UCS coordinates jStar, aStar
 * and bStar.
 */
public final class Cam16Color {
    /**
     * Hue in degrees. fromInt keeps it in [0, 360), while fromJch stores its argument unchanged.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Both factories fill jStar, aStar and bStar. jStar comes from J alone, and aStar and bStar
     * are M* times the cosine and sine of the hue.
     */
    public final float jStar;
    public final float aStar;
    public final float bStar;

    public Cam16Color(float hue, float chroma, float lightness, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    // Converts an ARGB color to CAM16 under the default viewing conditions.
    public static Cam16Color fromInt(int argb) {
        ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
        // Each 0-255 channel is linearized before the matrix products. The three dot products that
        // follow are plain 3x3 matrix-vector multiplications, taken row by row.
        float red = ColorMath.linearized(Color.red(argb));
        float green = ColorMath.linearized(Color.green(argb));
        float blue = ColorMath.linearized(Color.blue(argb));
        float[][] srgbToXyz = ColorMath.SRGB_TO_XYZ;
        float[] xRow = srgbToXyz[0];
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = srgbToXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = srgbToXyz[2];
        float z = zRow[0] * red + zRow[1] * green + zRow[2] * blue;
        float[][] xyzToCam = ColorMath.XYZ_TO_CAM16_RGB;
        float[] rRow = xyzToCam[0];
        float rC = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCam[1];
        float gC = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCam[2];
        float bC = bRow[0] * x + bRow[1] * y + bRow[2] * z;
        float[] adaptationFactors = conditions.adaptationFactors;
        float luminanceAdaptationRoot = conditions.luminanceAdaptationRoot;
        float surroundImpact = conditions.surroundImpact;
        float whiteAchromaticResponse = conditions.whiteAchromaticResponse;
        // Adaptation scales each cone channel by its own factor from the viewing conditions, and
        // viewed later divides by the same factors.
        float rD = adaptationFactors[0] * rC;
        float gD = adaptationFactors[1] * gC;
        float bD = adaptationFactors[2] * bC;
        float luminanceAdaptation = conditions.luminanceAdaptation;
        // Compression works on the magnitude as 400·x/(x + 27.13), with x =
        // (|channel|·luminanceAdaptation/100)^0.42. The sign is restored afterwards, so negative
        // responses stay negative and zero maps to zero.
        float rAF = (float) Math.pow(Math.abs(rD) * luminanceAdaptation / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * luminanceAdaptation / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * luminanceAdaptation / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double bADouble = bA;
        // redGreen and yellowBlue are opponent axes: their angle becomes hue and their length
        // feeds t. u and achromatic are weighted sums of the same three responses.
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
        float yellowBlue = (float) (rA + gA - bADouble * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float achromatic = (rA * 40.0F + gA20 + bA) / 20.0F;
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        // atan2 yields (-180, 180] degrees, and a negative result is lifted into range. For
        // example, -90 becomes 270.
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J =
        // 100·(achromatic·backgroundBrightnessInduction/whiteAchromaticResponse)^(baseExponent·surroundImpact).
        // viewed inverts this exponent to recover the achromatic response.
        float lightness = (float) Math.pow(achromatic * conditions.backgroundBrightnessInduction / whiteAchromaticResponse, conditions.baseExponent * surroundImpact) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        float whiteResponsePlus4 = whiteAchromaticResponse + 4.0F;
        // t scales the opponent-axis length by a hue-dependent eccentricity term and both chroma
        // inductions, then divides by u + 0.305. Hues below 20.14 degrees are shifted up by 360
        // before the cosine.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.surroundChromaInduction * conditions.backgroundChromaInduction
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        // Chroma is alpha·sqrt(J/100). Zero lightness or a zero opponent length therefore gives
        // zero chroma.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.backgroundLuminanceRatio), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        Math.sqrt(alpha * surroundImpact / whiteResponsePlus4);
        // mStar = ln(1 + 0.0228 * luminanceAdaptationRoot * chroma) / 0.0228, where 43.85965 is 1/0.0228. Zero
        // chroma gives 0.
        float mStar = (float) Math.log(luminanceAdaptationRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueRad = hueRadians;
        float aStar = mStar * (float) Math.cos(hueRad);
        float bStar = mStar * (float) Math.sin(hueRad);
        // jStar = 1.7 J / (1 + 0.007 J). For example, J = 100 gives 170 / 1.7 = 100.
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
        float surroundImpact = conditions.surroundImpact;
        // Unlike fromInt, this uses the hue as given: passing -30 keeps -30 in the hue field.
        // aStar and bStar still match 330 because sine and cosine are periodic.
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float whiteResponsePlus4 = conditions.whiteAchromaticResponse + 4.0F;
        float colorfulness = conditions.luminanceAdaptationRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * conditions.surroundImpact / whiteResponsePlus4);
        // M* uses luminanceAdaptationRoot·chroma, the same expression as fromInt, so both
        // factories agree on aStar and bStar for equal J, C and h. For example, J = 50 gives jStar
        // = 85/1.35, about 63.0.
        float mStar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    // Converts this color back to ARGB under the given viewing conditions.
    public final int viewed(ColorViewingConditions conditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        double lightnessDouble;
        float alpha;
        // Zero chroma or zero lightness forces alpha to 0. That avoids dividing by sqrt(0) and
        // yields an achromatic color.
        if (chroma != 0.0 && (lightnessDouble = lightness) != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightnessDouble / 100.0);
        } else {
            alpha = 0.0F;
        }
        double alphaDouble = alpha;
        float backgroundLuminanceRatio = conditions.backgroundLuminanceRatio;
        float luminanceAdaptation = conditions.luminanceAdaptation;
        // Inverts alpha = (1.64 - 0.29^n)^0.73·t^0.9 from fromInt; the exponent 1.111... is 1/0.9.
        float t = (float) Math.pow(alphaDouble / Math.pow(1.64 - Math.pow(0.29, backgroundLuminanceRatio), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // ac recovers the achromatic response by raising J/100 to 1/(surroundImpact·baseExponent).
        // p2 then divides out the brightness induction, matching the achromatic value fromInt
        // computed.
        float ac = conditions.whiteAchromaticResponse * (float) Math.pow(lightness / 100.0, 1.0 / conditions.surroundImpact / conditions.baseExponent);
        float p1 = eHue * 3846.1538F * conditions.surroundChromaInduction * conditions.backgroundChromaInduction;
        float p2 = ac / conditions.backgroundBrightnessInduction;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma is the length of the opponent vector, solved from t, p2 and the hue, and a and b
        // are its components. The three weighted sums below invert the opponent and achromatic
        // formulas back to compressed channel responses.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Reverses the compression with |r|·27.13/(400 - |r|), clamped at 0 for magnitudes above
        // 400 where the denominator goes negative. The result is raised to 1/0.42 (about 2.38) and
        // given its sign back.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        // 100 / luminanceAdaptation undoes the luminanceAdaptation / 100 scaling applied before compression in fromInt.
        float adaptationScale = 100.0F / luminanceAdaptation;
        float rC = signum * adaptationScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * adaptationScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * adaptationScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] adaptationFactors = conditions.adaptationFactors;
        // Dividing by the adaptation factors undoes their multiplication in fromInt before the
        // CAM16-RGB-to-XYZ matrix is applied.
        float rF = rC / adaptationFactors[0];
        float gF = gC / adaptationFactors[1];
        float bF = bC / adaptationFactors[2];
        float[][] camToXyz = ColorMath.CAM16_RGB_TO_XYZ;
        float[] xRow = camToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = camToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = camToXyz[2];
        return ColorConversions.argbFromXyz(x, y, zRow[0] * rF + zRow[1] * gF + zRow[2] * bF);
    }
}
