package unnamed;

/** Stand-in for the compiler-outlined hash steps that ArcToSegment.hashCode folds with: (hash(field) + acc) * multiplier. */
public final class Shortcuts {
    public static int mixFloat(float value, int acc, int multiplier) {
        return (Float.hashCode(value) + acc) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + acc) * multiplier;
    }
}
