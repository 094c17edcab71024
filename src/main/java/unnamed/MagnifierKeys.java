package unnamed;

public abstract class MagnifierKeys {
   /**
    * One shared key instance; lookups depend on this same object.
    */
   public static final b81 magnifierPositionInRoot = new b81("MagnifierPositionInRoot");
}
