package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The haptic-feedback helper that the screens remember per View: {@code performHapticFeedback(constant)} plays a
 * HapticFeedbackConstants value on the View while {@code enabled} (the view model's haptics
 * switch) answers true.
 */
public final class ActionHost {
    public final View view;
    public final Function0<Boolean> enabled;

    public ActionHost(View view, Function0<Boolean> enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    public final void performHapticFeedback(int feedback) {
        if (enabled.invoke()) {
            view.performHapticFeedback(feedback);
        }
    }
}
