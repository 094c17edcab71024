package unnamed;

public abstract class DefaultsHolder {
   /**
    * Built once at class initialization and shared by every later reader.
    */
   public static final rn defaults = lr.p(new fj0(1));
}
