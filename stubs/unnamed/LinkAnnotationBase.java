package unnamed;

import androidx.compose.ui.text.TextLinkStyles;

/** Stand-in for Compose ui-text's LinkAnnotation, whose private constructor Java cannot call: getStyles() gives the link's styles. */
public abstract class LinkAnnotationBase {
    public abstract TextLinkStyles getStyles();
}
