package unnamed;

public abstract class ChildNode {
   public v30 parent;

   public v30 getParent() {
      return this.parent;
   }

   /**
    * Does nothing without a parent; otherwise it passes this node to the parent's i.
    */
   public final void detach() {
      v30 listener = this.getParent();
      if (listener != null) {
         listener.i(this);
      }

   }

   /**
    * Takes an m but stores it as v30; detach later calls i on it.
    */
   public void setParent(m listener) {
      this.parent = listener;
   }

   public abstract void draw(ow drawScope);
}
