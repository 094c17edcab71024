package unnamed;

import androidx.compose.runtime.MutableIntState;

/** Stand-in for the scroll state SizeCheckCondition reads: a is the scroll value, b its maximum. */
public final class sg1 {
    public MutableIntState a;
    public MutableIntState b;
}
