package unnamed;

import androidx.compose.runtime.MutableIntState;

/** Stand-in for the scroll state SizeCheckCondition reads (Compose's ScrollState keeps these private): value is the scroll value, maxValue its maximum. */
public final class ScrollPosition {
    public MutableIntState value;
    public MutableIntState maxValue;
}
