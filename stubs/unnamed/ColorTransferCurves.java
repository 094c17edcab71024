package unnamed;

/**
 * Stand-in for Compose ui-graphics' PQ (SMPTE ST 2084) and HLG (BT.2100) transfer functions, on
 * relative linear light (1.0 = the format's peak). Negative inputs are mirrored. "Inverse" encodes
 * linear light (OETF), "Forward" decodes it (EOTF).
 */
public final class ColorTransferCurves {
    /** PQ: m1, m2, c1, c2, c3. */
    public static final double[] curveParams = {2610.0 / 16384.0, 2523.0 / 4096.0 * 128.0, 3424.0 / 4096.0, 2413.0 / 4096.0 * 32.0, 2392.0 / 4096.0 * 32.0};
    /** HLG: a, b = 1 - 4a, c = 0.5 - a ln(4a). */
    public static final double[] hybridParams = {0.17883277, 1.0 - 4.0 * 0.17883277, 0.5 - 0.17883277 * Math.log(4.0 * 0.17883277)};

    public static double curveInverse(double[] p, double x) {
        double ym1 = Math.pow(Math.abs(x), p[0]);
        return Math.copySign(Math.pow((p[2] + p[3] * ym1) / (1.0 + p[4] * ym1), p[1]), x);
    }

    public static double curveForward(double[] p, double x) {
        double e = Math.pow(Math.abs(x), 1.0 / p[1]);
        return Math.copySign(Math.pow(Math.max(e - p[2], 0.0) / (p[3] - p[4] * e), 1.0 / p[0]), x);
    }

    public static double hybridInverse(double[] p, double x) {
        double l = Math.abs(x);
        return Math.copySign(l <= 1.0 / 12.0 ? Math.sqrt(3.0 * l) : p[0] * Math.log(12.0 * l - p[1]) + p[2], x);
    }

    public static double hybridForward(double[] p, double x) {
        double e = Math.abs(x);
        return Math.copySign(e <= 0.5 ? e * e / 3.0 : (Math.exp((e - p[2]) / p[0]) + p[1]) / 12.0, x);
    }
}
