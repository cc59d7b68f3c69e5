import org.lwjgl.opengl.GL11;

public class GlowPanel extends BaseComponent implements MarkerInterface2, LayoutData {
   private double glowRadius;
   private static boolean globalGlow;
   private boolean glowing;

   public void setGlowing(boolean glowing) {
      this.glowing = glowing;
   }

   /**
    * Always returns true, whatever the global flag holds.
    */
   public static boolean checkGlow() {
      isGlobalGlow();
      return true;
   }

   public GlowPanel(boolean glowing) {
      this.glowRadius = 0.0D;
      this.glowing = glowing;
   }

   static void  staticInit() {
      if (!isGlobalGlow()) {
         setGlobalGlow(true);
      }

   }

   /**
    * Despite the generic name, this sets the glow radius. A radius of 0 or below means no ring is
    * drawn.
    */
   public void setValue(double radius) {
      this.glowRadius = radius;
   }

   public void setGlowRadius(double radius) {
      this.setValue(radius);
   }

   public static void  setGlobalGlow(boolean globalGlow) {
      GlowPanel.globalGlow = globalGlow;
   }

   public static boolean  isGlobalGlow() {
      return globalGlow;
   }

   @Override
   public void onRender(boolean mouseOver) {
      if (this.isHovered() && this.glowing) {
         // Push and pop bracket the glow drawing, so matrix changes stay local to this panel.
         GL11.glPushMatrix();
         GL11.glIsEnabled(GL11.GL_BLEND);
         GL11.glEnable(GL11.GL_BLEND);
         GL11.glDisable(GL11.GL_TEXTURE_2D);
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
         Mouse.drawBorderGlow(this.getBorderColor(), this);
         if (this.glowRadius > 0.0D) {
            // Falls back to the text colour when no custom colour is set.
            Mouse.drawGlowRing(this.getCustomColor() != null ? this.getCustomColor() : this.getTextColor(), this.glowRadius, this, 4);
         }

         GL11.glEnable(GL11.GL_TEXTURE_2D);
         GL11.glDisable(GL11.GL_BLEND);
         GL11.glPopMatrix();
      }

      super.onRender(mouseOver);
   }
}
