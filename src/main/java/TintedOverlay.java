import java.awt.Color;

/**
 * A ColorBox of a given colour tied to an ArmorPanel; its onRender draws nothing.
 */
class TintedOverlay extends ColorBox {
   final ArmorPanel owner;

   TintedOverlay(ArmorPanel owner, Color color) {
      super(color);
      this.owner = owner;
   }

   @Override
   public void onRender() {
   }
}
