/*
 * Shaded box holding a parent reference; its render override is empty, so it draws nothing of its
 * own.
 */
import java.awt.Color;

class OutlinedButton extends ShadedBox {
   final Runner owner;

   @Override
   public void render() {
   }

   OutlinedButton(Runner parent,
         String label, double scaleFactor, Color backgroundColor, Color foregroundColor
   ) {
      super(label, scaleFactor, backgroundColor, foregroundColor);
      this.owner = parent;
   }
}
