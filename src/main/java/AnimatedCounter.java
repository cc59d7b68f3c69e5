import java.awt.Color;

import org.lwjgl.opengl.GL11;

/**
 * Hovered toggle whose knob slides between two offsets. It is drawn only while the mouse is over
 * it.
 */
public class AnimatedCounter extends ToggleBox {
   private int normalValue;
   private final Timer2 timer;
   private int hoverValue;
   private int displayValue;
   private static final double UNIT_SCALE = 1.0D;

   @Override
   public void onRender(boolean mouseOver) {
      if (this.isHovered()) {
         GL11.glEnable(GL11.GL_BLEND);
         GL11.glDisable(GL11.GL_TEXTURE_2D);
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
         double x = this.getX();
         int target = this.isActive() ? this.hoverValue : this.normalValue;
         // Moves one step per 50 ms. A gap of over a second, such as after not being hovered,
         // jumps straight to the target.
         if (this.timer.hasElapsed(50L)) {
            if (this.timer.getElapsed() > 1000L) {
               this.displayValue = target;
            }

            this.timer.reset();
            int lerpSteps = 20;
            // Steps by 20 and clamps so it never overshoots. For example, 20 to 48 goes to 40 and
            // then 48.
            if (this.displayValue < target) {
               this.displayValue += lerpSteps;
               if (this.displayValue > target) {
                  this.displayValue = target;
               }
            } else if (this.displayValue > target) {
               this.displayValue -= lerpSteps;
               if (this.displayValue < target) {
                  this.displayValue = target;
               }
            }
         }

         ImageRenderer.drawImage(this.isActive() ? this.getBorderColor() : Color.gray.darker(), (float)(x - 1.0D), (float)(this.getY() - 2.1D), Strings.get(1341), 14.0F, 15.0F, false);
         // These overwrite the constructor's 15 and 55 on every hovered frame, so those values
         // only affect the first frame's target.
         this.normalValue = 20;
         this.hoverValue = 48;
         // The knob sits displayValue / 10 to the right of x. A value of 20 places it 2 units
         // right, and 48 places it 4.8.
         ImageRenderer.drawImage(ColorUtil.withAlpha(this.getBorderColor(), 45, 240), (float)(x + this.displayValue / 10.0F) - 0.5F, (float)(this.getY() + 2.0D), Strings.get(1342), 6.65F, 6.65F, false);
         GL11.glEnable(GL11.GL_TEXTURE_2D);
         GL11.glDisable(GL11.GL_BLEND);
      }

   }

   public AnimatedCounter() {
      super("", false);
      this.timer = new Timer2();
      this.normalValue = 15;
      this.hoverValue = 55;
      this.displayValue = 15;
      this.setValue(0.4D);
      this.setColor(accentColor);
      this.setBackgroundColor(new Color(55, 55, 55, 70));
   }

   static void  staticInit() {
   }
}
