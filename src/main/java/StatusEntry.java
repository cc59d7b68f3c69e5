/*
 * Boolean setting row on an accent background, visible only while its owner's feature setting is
 * on.
 */
import java.awt.Color;

class StatusEntry extends Backdrop {
   final Outer owner;

   @Override
   public Color getBackgroundColor() {
      return Colors.accent;
   }

   @Override
   public boolean isVisible() {
      return Outer.getFeature(this.owner).setting.getBooleanValue();
   }

   StatusEntry(Outer owner, BooleanSetting setting) {
      super(setting);

      this.owner = owner;
   }
}
