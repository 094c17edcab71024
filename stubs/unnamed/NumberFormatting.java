package unnamed;

/** Stand-in for Compose geometry's toStringAsFixed(1): a float rounded to one decimal place. */
public final class NumberFormatting {
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0f);
    }
}
