/*
 * Maps an IME action code to a response using the keyboard actions, focus manager and software
 * keyboard controller set on its fields. runAction first looks for a user callback, which only
 * codes 2 (onGo) and 4 (onSend) consult; a callback that is present runs and takes precedence.
 * Otherwise codes 6 and 5 move focus, code 7 hides the keyboard, and the remaining codes from 0 to
 * 7 return false.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImeActionHandler {
    public SoftwareKeyboardController keyboardController;
    public KeyboardActions keyboardActions;
    public FocusManager focusManager;

    public final KeyboardActions getKeyboardActions() {
        KeyboardActions actions = this.keyboardActions;
        if (actions == null) {
            // keyboardActions is set late: reading it before assignment throws rather than
            // returning null.
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
            throw null;
        }
        return actions;
    }

    public final boolean runAction(int imeAction) {
        Function1 action = null;
        // Every code from 2 to 7 requires keyboardActions to be set, even where no callback is
        // read from it. Codes 0 and 1 skip that check and end with false.
        if (imeAction == 7) {
            KeyboardActions actions = this.keyboardActions;
            if (actions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
                throw null;
            }
        } else {
            KeyboardActions actions = this.keyboardActions;
            if (imeAction == 2) {
                if (actions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
                    throw null;
                }
                action = actions.getOnGo();
            } else if (imeAction == 6) {
                if (actions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
                    throw null;
                }
            } else if (imeAction == 5) {
                if (actions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
                    throw null;
                }
            } else if (imeAction == 3) {
                if (actions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
                    throw null;
                }
            } else if (imeAction == 4) {
                if (actions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
                    throw null;
                }
                action = actions.getOnSend();
            } else if (imeAction != 1 && imeAction != 0) {
                // Codes outside 0 to 7 go to throwIllegalState; the false after it is reached only
                // if that call returns.
                InterpolatorEasing.throwIllegalState("invalid ImeAction");
                return false;
            }
        }
        if (action != null) {
            action.invoke(this);
            return true;
        }
        // Codes 6 and 5 move focus with directions 1 and 2 respectively and report the action as
        // handled. A missing focusManager throws.
        if (imeAction == 6) {
            FocusManager focus = this.focusManager;
            if (focus != null) {
                ((FocusControllerImpl) focus).moveFocus(1, true);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
            throw null;
        }
        if (imeAction == 5) {
            FocusManager focus = this.focusManager;
            if (focus != null) {
                ((FocusControllerImpl) focus).moveFocus(2, true);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
            throw null;
        }
        // Code 7 hides the keyboard when a controller is present. When the controller is absent it
        // returns false instead of throwing.
        if (imeAction != 7) {
            return false;
        }
        SoftwareKeyboardController controller = this.keyboardController;
        if (controller == null) {
            return false;
        }
        controller.hide();
        return true;
    }
}
