/*
 * Compose modifier element that carries one LazyLayoutPrefetchState into a PrefetchStateNode.
 * Elements are equal when their states are equal, so recomposing with an equal state needs no node
 * change. Otherwise update writes the new state into the existing node rather than creating a new
 * one.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;
import java.lang.invoke.VarHandle;

final class TraversablePrefetchStateElement extends ModifierNodeElement {
    public LazyLayoutPrefetchState prefetchState;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TraversablePrefetchStateElement)) return false;
        TraversablePrefetchStateElement other = (TraversablePrefetchStateElement) obj;
        if (!Intrinsics.areEqual(prefetchState, other.prefetchState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // prefetchState must be non-null when hashing.
        return prefetchState.hashCode();
    }

    @Override
    public String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }

    @Override
    public Modifier.Node create() {
        PrefetchStateNode node = new PrefetchStateNode();
        node.prefetchState = this.prefetchState;
        // The fence orders the store to prefetchState ahead of any stores that follow the return.
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public void update(Modifier.Node node) {
        PrefetchStateNode prefetchNode = (PrefetchStateNode) node;
        prefetchNode.prefetchState = this.prefetchState;
    }

    public TraversablePrefetchStateElement() {
    }
}
