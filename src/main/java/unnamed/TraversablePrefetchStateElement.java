package unnamed;

import java.lang.invoke.VarHandle;

final class TraversablePrefetchStateElement extends ModifierElement {
    public PrefetchState prefetchState;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TraversablePrefetchStateElement)) return false;
        TraversablePrefetchStateElement other = (TraversablePrefetchStateElement) obj;
        // Compares prefetchState with areEqual, which tolerates null here.
        if (!CoreFunctions.areEqual(prefetchState, other.prefetchState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Requires a non-null prefetchState.
        return prefetchState.hashCode();
    }

    @Override
    public String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }

    @Override
    public ModifierNode create() {
        PrefetchStateNode node = new PrefetchStateNode();
        node.prefetchState = this.prefetchState;
        // Orders the field store before the node reference is handed out.
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        PrefetchStateNode prefetchNode = (PrefetchStateNode) node;
        // The node is reused, and only its state reference is replaced.
        prefetchNode.prefetchState = this.prefetchState;
    }

    public TraversablePrefetchStateElement() {
    }
}
