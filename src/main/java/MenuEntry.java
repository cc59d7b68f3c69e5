/*
 * Coloured button of fixed height 8 whose minimum width is its text width plus 3; for example, 40
 * becomes 43.
 */
import java.awt.Color;

class MenuEntry extends ColorButton {
   final UserNode owner;

   MenuEntry(UserNode owner, String text, Color color) {
      super(text, color);

      this.owner = owner;
   }

   @Override
   public double getMinWidth() {
      return this.getFont().getStringWidth(this.getText()) + 3.0D;
   }

   @Override
   public double getContentHeight() {
      return 8.0D;
   }
}
