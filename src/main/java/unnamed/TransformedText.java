package unnamed;

/**
 * Pairs displayed text with its offset mapping; both take part in equality and hashing.
 */
public final class TransformedText {
   public final fa text;
   public final qr0 offsetMapping;

   public TransformedText(fa text, qr0 offsetMapping) {
      this.text = text;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final String toString() {
      return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
   }

   @Override
   public final int hashCode() {
      // Hash is text.hashCode() * 31 + offsetMapping.hashCode(), so it agrees with equals, which
      // compares both fields.
      int hash = this.text.hashCode() * 31;
      return this.offsetMapping.hashCode() + hash;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once; otherwise text is compared through mb0.e and the
      // mapping through equals.
      if (this != other) {
         if (other instanceof TransformedText) {
            TransformedText that = (TransformedText)other;
            if (mb0.e(this.text, that.text) && this.offsetMapping.equals(that.offsetMapping)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
