package unnamed;

/**
 * Stand-in for Compose ui's polyFitLeastSquares (internal): fits y = c0 + c1 x + c2 x^2 to the
 * first count samples and writes c0..c2 into out. Throws IllegalArgumentException when the samples
 * do not determine the curve.
 */
public final class LeastSquares {
    public static void polyFit(float[] x, float[] y, int count, float[] out) {
        int n = out.length;
        double[][] a = new double[n][n + 1];
        for (int s = 0; s < count; s++) {
            double[] powers = new double[2 * n - 1];
            powers[0] = 1.0;
            for (int k = 1; k < powers.length; k++) powers[k] = powers[k - 1] * x[s];
            for (int r = 0; r < n; r++) {
                for (int c = 0; c < n; c++) a[r][c] += powers[r + c];
                a[r][n] += powers[r] * y[s];
            }
        }
        for (int col = 0; col < n; col++) {
            int pivot = col;
            for (int r = col + 1; r < n; r++) if (Math.abs(a[r][col]) > Math.abs(a[pivot][col])) pivot = r;
            if (Math.abs(a[pivot][col]) < 1e-9) throw new IllegalArgumentException("Degenerate samples");
            double[] t = a[col]; a[col] = a[pivot]; a[pivot] = t;
            for (int r = 0; r < n; r++) {
                if (r == col) continue;
                double f = a[r][col] / a[col][col];
                for (int c = col; c <= n; c++) a[r][c] -= f * a[col][c];
            }
        }
        for (int r = 0; r < n; r++) out[r] = (float) (a[r][n] / a[r][r]);
    }
}
