import java.awt.Color;

class InactiveBackground extends Backdrop {
   final Outer owner;

   @Override
   public Color getBackgroundColor() {
      return Colors.PANEL;
   }

   InactiveBackground(Outer owner, BooleanSetting setting) {
      // Owner is set before super so overridden methods called during construction can see it.
      this.owner = owner;
      super(setting);
   }

   @Override
   public boolean isVisible() {
      // Shown only once the client reports ready.
      return Client.ready;
   }
}
