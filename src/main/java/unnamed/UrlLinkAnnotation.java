/*
 * Value type for a URL link inside annotated text. It carries a url and an optional
 * TextLinkStyles, compares by both, and prints only the url.
 */
package unnamed;

import androidx.compose.ui.text.TextLinkStyles;
import kotlin.jvm.internal.Intrinsics;

public final class UrlLinkAnnotation extends LinkAnnotationBase {
   public final TextLinkStyles style;
   public final String url;

   public UrlLinkAnnotation(String url, TextLinkStyles style) {
      this.url = url;
      this.style = style;
   }

   @Override
   public final TextLinkStyles getStyles() {
      return this.style;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UrlLinkAnnotation)) {
         return false;
      } else {
         UrlLinkAnnotation annotation = (UrlLinkAnnotation)other;
         String otherUrl = annotation.url;
         // Intrinsics.areEqual treats two nulls as equal, so two annotations with null styles and
         // the same url compare equal.
         if(!Intrinsics.areEqual(this.url, otherUrl)) {
            return false;
         } else if(!Intrinsics.areEqual(this.style, annotation.style)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // url must be non-null here, since hashCode is called on it directly.
      int urlHash = this.url.hashCode();
      TextLinkStyles style = this.style;
      int styleHash;
      if(style != null) {
         styleHash = style.hashCode();
      } else {
         styleHash = 0;
      }

      // Example: url hash 1 and no style give (1·31 + 0)·31 = 961. Equal url and style always give
      // equal hashes, which keeps hashCode consistent with equals.
      return (urlHash * 31 + styleHash) * 31;
   }

   @Override
   public final String toString() {
      return "LinkAnnotation.Url(url=" + this.url + ")";
   }
}
