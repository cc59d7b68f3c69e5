import java.awt.Color;

class ActiveBackground extends Backdrop {
   final Outer owner;

   ActiveBackground(Outer owner, BooleanSetting setting) {
      // Owner is set before super so it is ready if the base constructor calls overridden methods.
      this.owner = owner;
      super(setting);
   }

   @Override
   public boolean isVisible() {
      // Shown only while the owner module's enabled setting is true.
      return Outer.getModule(this.owner).enabledSetting.getBooleanValue();
   }

   @Override
   public Color getBackgroundColor() {
      return Colors.PANEL;
   }
}
