/*
 * Compose modifier element that creates and updates a CoreModifierNode carrying four configuration
 * objects. create copies them into a fresh node and gives it a delegate built from a NodeCallback
 * owned by that node. update reuses an existing node and moves the node state holder's back-link
 * from the old holder to the new one. equals compares the four objects by identity, so a new
 * object with equal values still counts as a change.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import java.lang.invoke.VarHandle;

final class CoreModifierElement extends ModifierNodeElement {
    public NodeStateHolder nodeState;
    public InputConfig inputState;
    public LayoutConfig layoutState;
    public PointerConfig pointerState;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CoreModifierElement)) return false;
        CoreModifierElement other = (CoreModifierElement) obj;
        return this.nodeState == other.nodeState
                && this.inputState == other.inputState
                && this.layoutState == other.layoutState
                && this.pointerState == other.pointerState;
    }

    @Override
    public int hashCode() {
        // nodeState and pointerState must be non-null here. inputState and layoutState may be null
        // and then contribute 0.
        int hash = this.nodeState.hashCode() * 31;
        hash += this.inputState != null ? this.inputState.hashCode() : 0;
        hash *= 31;
        hash += this.layoutState != null ? this.layoutState.hashCode() : 0;
        return hash * 31 + this.pointerState.hashCode();
    }

    @Override
    public Modifier.Node create() {
        CoreModifierNode node = new CoreModifierNode();
        node.nodeState = this.nodeState;
        node.inputState = this.inputState;
        node.layoutState = this.layoutState;
        node.pointerState = this.pointerState;
        NodeCallback callback = new NodeCallback(12);
        callback.owner = node;
        // The fences keep the field stores above from being reordered past the stores that follow
        // them.
        VarHandle.storeStoreFence();
        node.delegateNode = NodeFactory.createDelegate(callback);
        node.status = NodeDefaults.INITIAL_STATUS;
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public void update(Modifier.Node node) {
        CoreModifierNode core = (CoreModifierNode) node;
        // detach the previous state holder before attaching the new one
        core.nodeState.node = null;
        core.nodeState = this.nodeState;
        core.nodeState.node = core;
        // The new holder's attach state mirrors whether the node is currently attached.
        core.nodeState.attachState =
                core.isAttached()
                        ? AttachState.Attached
                        : AttachState.Detached;
        core.inputState = this.inputState;
        core.layoutState = this.layoutState;
        core.pointerState = this.pointerState;
    }

    public CoreModifierElement() {
    }
}
