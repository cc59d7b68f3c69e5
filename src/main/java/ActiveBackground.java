/*
 * Panel-colored backdrop that is visible only while the module found through
 * Outer.getModule(owner) has its enabled setting switched on.
 */
import java.awt.Color;

class ActiveBackground extends Backdrop {
   final Outer owner;

   ActiveBackground(Outer owner, BooleanSetting setting) {
      super(setting);
      this.owner = owner;
   }

   @Override
   public boolean isVisible() {
      return Outer.getModule(this.owner).enabledSetting.getBooleanValue();
   }

   @Override
   public Color getBackgroundColor() {
      return Colors.PANEL;
   }
}
