package unnamed;

/** Stand-in for the value a wrapDensity element carries. */
public interface DensityHolder {
}
