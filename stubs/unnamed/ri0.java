package unnamed;

import androidx.compose.ui.text.TextLinkStyles;

/** Stand-in for Compose ui-text's LinkAnnotation, whose private constructor Java cannot call: a() gives the link's styles. */
public abstract class ri0 {
    public abstract TextLinkStyles a();
}
