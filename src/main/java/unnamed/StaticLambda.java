package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas that capture nothing. 13 is the side panel's slide offset (it comes in from the end),
 * 14, 15, 16 and 17 name the header, scroll-to-bottom and attach buttons for accessibility, 18 is the list's layer.
 */
public final class StaticLambda implements Function1 {
    public final int kind;

    public StaticLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 13:
                return (Integer) value;
            case 14:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) value, "Menu");
                return Unit.INSTANCE;
            case 15:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) value, "Nouvelle conversation");
                return Unit.INSTANCE;
            case 16:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) value, "Aller en bas");
                return Unit.INSTANCE;
            case 17:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) value, "Joindre");
                return Unit.INSTANCE;
            default:
                // The list draws past its bounds, under the glass header and composer bar.
                ((GraphicsLayerScope) value).setClip(false);
                return Unit.INSTANCE;
        }
    }
}
