package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;

public abstract class ChildNode {
   public Function1 parent;

   public Function1 getParent() {
      return this.parent;
   }

   /**
    * Does nothing without a parent; otherwise it passes this node to the parent's invoke.
    */
   public final void detach() {
      Function1 listener = this.getParent();
      if (listener != null) {
         listener.invoke(this);
      }

   }

   /**
    * Stores the listener that detach later calls with this node.
    */
   public void setParent(Function1 listener) {
      this.parent = listener;
   }

   public abstract void draw(DrawScope drawScope);
}
