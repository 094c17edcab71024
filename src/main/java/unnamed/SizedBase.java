/*
 * Abstract base holding one mutable int value for its subclasses.
 */
package unnamed;

public abstract class SizedBase {
   public int value;
}
