package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the Kotlin runtime's throw on an exhaustive when that matched no branch. */
public final class Branches {
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
