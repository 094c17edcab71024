package unnamed;

public abstract class TextStyles {
    /**
     * Title and subtitle pass a negative value to TextUnits.unitOf for the fourth argument;
     * caption, label and display pass 0 there.
     */
    public static final TypeStyle titleStyle = new TypeStyle(0, TextUnits.sp(28), FontThickness.strong, TextUnits.unitOf(8589934592L, -0.02f), 0, TextUnits.sp(32), 16646009);
    public static final TypeStyle subtitleStyle = new TypeStyle(0, TextUnits.sp(17), FontThickness.strong, TextUnits.unitOf(8589934592L, -0.01f), 0, TextUnits.sp(22), 16646009);
    public static final TypeStyle captionStyle = new TypeStyle(0, TextUnits.sp(16), null, 0, 0, TextUnits.sp(24), 16646141);
    public static final TypeStyle labelStyle = new TypeStyle(0, TextUnits.sp(13), null, 0, 0, TextUnits.sp(18), 16646141);
    public static final TypeStyle displayStyle = new TypeStyle(0, TextUnits.unitOf(4294967296L, 13.5f), null, 0, 0, TextUnits.sp(20), 16646109);
}
