package unnamed;

/** Stand-in for the library's abort exception that InterpolatorEasing.throwNoSuchElement throws. */
public final class OperationAbortedException extends RuntimeException {
}
