package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose animation's SizeTransformImpl: specFactory(initialSize, targetSize) gives the size animation spec. */
public final class SizeTransformSpec {
    public Function2 specFactory;
}
