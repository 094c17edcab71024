/*
 * invoke reads the settings field and casts the incoming value to the type its kind expects. It
 * copies every other field unchanged and passes the result to callback. Both fields must be set
 * beforehand, and the handler stores nothing back, so settings keeps the old value until its owner
 * replaces it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks the setting: 0 style, 1 language, 2 creativity, 3 custom instructions, 4 show
 * reasoning, 5 theme, 6 text size, 7 animated background, 8 Enter sends, 9 update checks. The
 * callback gets a copy of the settings with that one value changed.
 */
public final class SettingsChangeHandler implements Function1 {
    public final int kind;
    public Function1 callback;
    public Settings settings;

    public SettingsChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Settings s = this.settings;
        Settings next;
        switch (this.kind) {
            // copy takes its arguments by position, in the constructor's order (name,
            // instructions, style, language, creativity, showReasoning, theme, accent, textSize,
            // aurora, enterSends, checkUpdates). Swapping two Integers or two Booleans still
            // compiles but changes the wrong setting.
            case 0:
                next = s.copy(s.name, s.instructions, (Integer) value, s.language, s.creativity, s.showReasoning, s.theme, s.accent, s.textSize, s.aurora, s.enterSends, s.checkUpdates);
                break;
            case 1:
                next = s.copy(s.name, s.instructions, s.style, (Integer) value, s.creativity, s.showReasoning, s.theme, s.accent, s.textSize, s.aurora, s.enterSends, s.checkUpdates);
                break;
            case 2:
                // Kind 2 with value 0 gives creativity 0, so presetKey becomes "precise".
                next = s.copy(s.name, s.instructions, s.style, s.language, (Integer) value, s.showReasoning, s.theme, s.accent, s.textSize, s.aurora, s.enterSends, s.checkUpdates);
                break;
            case 3:
                next = s.copy(s.name, (String) value, s.style, s.language, s.creativity, s.showReasoning, s.theme, s.accent, s.textSize, s.aurora, s.enterSends, s.checkUpdates);
                break;
            case 4:
                next = s.copy(s.name, s.instructions, s.style, s.language, s.creativity, (Boolean) value, s.theme, s.accent, s.textSize, s.aurora, s.enterSends, s.checkUpdates);
                break;
            case 5:
                next = s.copy(s.name, s.instructions, s.style, s.language, s.creativity, s.showReasoning, (Integer) value, s.accent, s.textSize, s.aurora, s.enterSends, s.checkUpdates);
                break;
            case 6:
                next = s.copy(s.name, s.instructions, s.style, s.language, s.creativity, s.showReasoning, s.theme, s.accent, (Integer) value, s.aurora, s.enterSends, s.checkUpdates);
                break;
            case 7:
                next = s.copy(s.name, s.instructions, s.style, s.language, s.creativity, s.showReasoning, s.theme, s.accent, s.textSize, (Boolean) value, s.enterSends, s.checkUpdates);
                break;
            case 8:
                next = s.copy(s.name, s.instructions, s.style, s.language, s.creativity, s.showReasoning, s.theme, s.accent, s.textSize, s.aurora, (Boolean) value, s.checkUpdates);
                break;
            // Kind 9 and any other unlisted kind land here and change checkUpdates, and no kind
            // changes name or accent. A value of the wrong type throws ClassCastException, and a
            // null Integer or Boolean throws on unboxing.
            default:
                next = s.copy(s.name, s.instructions, s.style, s.language, s.creativity, s.showReasoning, s.theme, s.accent, s.textSize, s.aurora, s.enterSends, (Boolean) value);
                break;
        }
        this.callback.invoke(next);
        return Unit.INSTANCE;
    }
}
