package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Records a measured height in px: kind 0 the header's, kind 1 the composer bar's. */
public final class SizeRecorder implements Function1 {
    public final int kind;
    public MutableIntState target;

    public SizeRecorder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size) {
        // A packed IntSize holds the width in its high 32 bits and the height in its low 32 bits.
        this.target.setIntValue((int) (long) (Long) size);
        return Unit.INSTANCE;
    }
}
