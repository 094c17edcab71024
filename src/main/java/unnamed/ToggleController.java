/*
 * Pushes a checked state into a ToggleGroup and its thumb. It invalidates the recompose scope of
 * each item or thumb whose active flag actually changes. An item becomes active only when it is
 * allowed and checked is true, while the thumb simply mirrors checked.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class ToggleController {
    public Function0 onChange;
    public ToggleGroup stateHolder;
    public ToggleTarget thumbState;

    public final void setChecked(boolean checked) {
        RecomposeScope invalidatable;
        ToggleGroup group = this.stateHolder;
        group.enabled = checked;
        ArrayList items = (ArrayList) group.items;
        int size = items.size();
        int i = 0;
        while (true) {
            boolean shouldBeActive = true;
            if (i >= size) {
                break;
            }
            ToggleItem item = (ToggleItem) items.get(i);
            // Example: with checked false every item becomes inactive. With checked true, a
            // disallowed item stays inactive.
            if (!item.allowed || !checked) {
                shouldBeActive = false;
            }
            if (item.active != shouldBeActive) {
                item.active = shouldBeActive;
                NodeRef nodeRef = item.node;
                // Invalidation needs both a node and an owner. Items whose flag is already right
                // trigger no recomposition.
                if (nodeRef != null && (invalidatable = (RecomposeScope) nodeRef.owner) != null) {
                    invalidatable.invalidate();
                }
            }
            i++;
        }
        ToggleTarget thumb = this.thumbState;
        if (thumb.active != checked) {
            thumb.active = checked;
            NodeRef thumbNode = thumb.node;
            if (thumbNode == null) {
                return;
            }
            RecomposeScope thumbOwner = (RecomposeScope) thumbNode.owner;
            if (thumbOwner == null) {
                return;
            }
            thumbOwner.invalidate();
        }
    }
}
