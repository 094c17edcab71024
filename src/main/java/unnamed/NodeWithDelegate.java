/*
 * Modifier node that returns itself as parent data, replacing whatever parentData arrives, so the
 * parent layout reads data and behavior from this node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class NodeWithDelegate extends Modifier.Node implements ParentDataModifierNode {
    public NodeData data;
    public NodeBehavior behavior;

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
