/*
 * Shaded box holding a parent reference, whose render override is empty so it draws nothing of its
 * own.
 */
import java.awt.Color;

class GradientButton extends ShadedBox {
   final Runner owner;

   @Override
   public void render() {
   }

   GradientButton(Runner parent,
         String label,
         double scale,
         Color backColor,
         Color color
   ) {
      super(label, scale, backColor, color);
      this.owner = parent;
   }
}
