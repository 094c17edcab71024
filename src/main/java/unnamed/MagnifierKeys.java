/*
 * Declares one semantics key whose merge rule keeps the parent's value and discards the child's.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class MagnifierKeys {
   public static final SemanticsPropertyKey magnifierPositionInRoot = new SemanticsPropertyKey("MagnifierPositionInRoot", (parent, child) -> parent);
}
