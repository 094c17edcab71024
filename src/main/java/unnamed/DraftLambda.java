package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 4 takes the field's new value. Kind 5 puts a picked suggestion in the field, cursor at its end (it is not sent). */
public final class DraftLambda implements Function1 {
    public final int kind;
    public MutableState draft;

    public DraftLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 4:
                this.draft.setValue((TextFieldValue) value);
                return Unit.INSTANCE;
            default:
                this.draft.setValue(ChatField.value((String) value));
                return Unit.INSTANCE;
        }
    }
}
