package unnamed;

public final class NodeWithDelegate extends ModifierNode implements ParentDataNode {
    public NodeData data;
    public NodeBehavior behavior;

    /**
     * Returns the node itself as parent data, ignoring the density and any incoming parent data.
     */
    @Override
    public final Object modifyParentData(DensityInfo density, Object parentData) {
        return this;
    }
}
