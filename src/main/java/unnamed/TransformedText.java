/*
 * Pairs displayed text with the OffsetMapping between it and the source text. It has value
 * semantics: two instances are equal when both parts are equal, and the hash combines both parts.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.jvm.internal.Intrinsics;

public final class TransformedText {
   public final AnnotatedString text;
   public final OffsetMapping offsetMapping;

   public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
      this.text = text;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final String toString() {
      return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
   }

   @Override
   public final int hashCode() {
      // The text's hash is multiplied by 31 and the mapping's hash is added. Hashes 2 and 5 give
      // 67.
      int hash = this.text.hashCode() * 31;
      return this.offsetMapping.hashCode() + hash;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once; otherwise text is compared through Intrinsics.areEqual and the
      // mapping through equals.
      if (this != other) {
         if (other instanceof TransformedText) {
            TransformedText that = (TransformedText)other;
            if (Intrinsics.areEqual(this.text, that.text) && this.offsetMapping.equals(that.offsetMapping)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
