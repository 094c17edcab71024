package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Stand-in for Compose UI's focus owner as ImeActionHandler reaches it (FocusOwnerImpl is internal):
 * moveFocus(1 = Next, 2 = Previous) goes to the real FocusManager it wraps.
 */
class FocusControllerImpl(private val manager: FocusManager) : FocusManager by manager {
    fun moveFocus(direction: Int, @Suppress("UNUSED_PARAMETER") force: Boolean): Boolean =
        manager.moveFocus(if (direction == 2) FocusDirection.Previous else FocusDirection.Next)
}
