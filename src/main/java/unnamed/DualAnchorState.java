/*
 * Mutable holder for an active flag, an anchor group and two anchors.
 */
package unnamed;

public final class DualAnchorState {
    public boolean active;
    public AnchorGroup group;
    public AnchorValue firstAnchor;
    public AnchorValue secondAnchor;
}
