/*
 * Panel-colored backdrop whose visibility follows only the static Client.ready flag; the stored
 * owner plays no part in either override.
 */
import java.awt.Color;

class InactiveBackground extends Backdrop {
   final Outer owner;

   @Override
   public Color getBackgroundColor() {
      return Colors.PANEL;
   }

   InactiveBackground(Outer owner, BooleanSetting setting) {
      super(setting);
      this.owner = owner;
   }

   @Override
   public boolean isVisible() {
      return Client.ready;
   }
}
