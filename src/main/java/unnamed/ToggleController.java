package unnamed;

import java.util.ArrayList;

public final class ToggleController {
    public Lambda0 onChange;
    public ToggleGroup stateHolder;
    public ThumbTarget thumbState;

    /**
     * An item becomes active only when it is allowed and checked is true, so unchecking
     * deactivates every item. Only items whose flag actually flips are invalidated. A null node or
     * owner is skipped silently.
     */
    public final void setChecked(boolean checked) {
        Invalidatable invalidatable;
        ToggleGroup group = this.stateHolder;
        group.enabled = checked;
        ArrayList arrayList = (ArrayList) group.items;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            boolean z = true;
            if (i >= size) {
                break;
            }
            ToggleItem item = (ToggleItem) arrayList.get(i);
            if (!item.allowed || !checked) {
                z = false;
            }
            if (item.active != z) {
                item.active = z;
                NodeRef nodeRef = item.node;
                if (nodeRef != null && (invalidatable = (Invalidatable) nodeRef.owner) != null) {
                    invalidatable.invalidate();
                }
            }
            i++;
        }
        // The thumb follows the same rule. It is invalidated only when its state changes and both
        // its node and its owner exist.
        ToggleTarget thumb = this.thumbState;
        if (thumb.active != checked) {
            thumb.active = checked;
            NodeRef thumbNode = thumb.node;
            if (thumbNode == null) {
                return;
            }
            Invalidatable thumbOwner = (Invalidatable) thumbNode.owner;
            if (thumbOwner == null) {
                return;
            }
            thumbOwner.invalidate();
        }
    }
}
