/*
 * Gives a modifier element default folding: foldIn passes the initial value and this element to
 * the accumulator, and any applies the predicate to this element alone.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface FoldableElement extends Modifier.Element {
    @Override
    public default Object foldIn(Object initial, Function2 accumulator) {
        return accumulator.invoke(initial, this);
    }

    @Override
    public default boolean any(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
