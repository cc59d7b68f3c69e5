/*
 * A clickable widget that holds a centred TextLabel child, a Listener2 handler, a rounded flag and
 * a radius, and exposes the radius as its ValueHolder3 value. When the button is hovered, render
 * turns on alpha blending and draws an outline if rounded, a rounded outline if the radius is
 * positive, and dark quads inset by the radius for the visible and expanded states. It then
 * restores GL state and calls super.render, so child components draw on top. Width and height
 * changes are passed on to the label so it spans the button.
 */
import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class Button extends BaseComponent implements Clickable, ValueHolder3 {
   private final TextLabel label;
   private Listener2 handler;
   private boolean rounded;
   /**
    * The inset render uses for the rounded outline and both shaded quads; at 0 the quads cover the
    * full bounds and no rounded outline is drawn.
    */
   private double radius;
   private static boolean globalFlag;

   public static boolean isGlobalFlag() {
      return globalFlag;
   }

   public static void setGlobalFlag(boolean flag) {
      globalFlag = flag;
   }

   /**
    * Gives classes in the same package access to the handler without needing an instance method.
    */
   static Listener2 handlerOf(Button button) {
      return button.handler;
   }

   public TextLabel getLabel() {
      return this.label;
   }

   @Override
   public Listener2 getHandler() {
      return this.handler;
   }

   @Override
   public void setHandler(Listener2 handler) {
      this.handler = handler;
   }

   @Override
   public double getValue() {
      return this.radius;
   }

   @Override
   public void setValue(double radius) {
      this.radius = radius;
   }

   public void setText(String text) {
      this.label.setDisplayText(text);
   }

   public boolean isRounded() {
      return this.rounded;
   }

   public void setRounded(boolean rounded) {
      this.rounded = rounded;
   }

   public Button(String text, boolean rounded) {
      // The label starts with empty text and gets the real text after setBounds; it is added as a
      // child so super.render reaches it.
      this.label = new TextLabel("", Align.CENTER, 1.0D);
      this.radius = 0.0D;
      this.rounded = rounded;
      this.setConstraints(new Constraints(0.0D, 0.0D, 1, 1, new Padding(0, 0, 0, 0)));
      this.setBounds(null, new ClickListener3(this));
      this.label.setDisplayText(text);
      this.addChild(this.label);
      this.label.setVisible(false);
   }

   public Button(boolean rounded) {
      this.label = new TextLabel("", Align.CENTER, 1.0D);
      this.radius = 0.0D;
      this.rounded = rounded;
      this.setConstraints(new Constraints(0.0D, 0.0D, 1, 1, new Padding(0, 0, 0, 0)));
      // Unlike the text constructor, this one never adds the label as a child.
      this.setBounds(null, new ButtonBoundsListener(this));
   }

   @Override
   public void setWidth(double width) {
      super.setWidth(width);
      // The label takes the width read back from getWidth rather than the argument, so any
      // adjustment made by super.setWidth reaches it too.
      this.label.setWidth(this.getWidth());
   }

   @Override
   public void setHeight(double height) {
      super.setHeight(height);
      this.label.setHeight(this.getHeight());
   }

   @Override
   public void render(boolean state) {
      if (this.isHovered()) {
         GL11.glIsEnabled(GL11.GL_BLEND);
         GL11.glEnable(GL11.GL_BLEND);
         GL11.glDisable(GL11.GL_TEXTURE_2D);
         // Standard alpha blending, so the quads with alpha 100 and 200 darken what lies beneath
         // instead of covering it.
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
         if (this.rounded) {
            RenderUtil.drawOutline(this.getTextColor(), this);
         }

         if (this.radius > 0.0D) {
            // Falls back to the text colour when no fill colour is set.
            RenderUtil.drawRoundedOutline(this.getFillColor() != null ? this.getFillColor() : this.getTextColor(), this.radius, this, 4);
         }

         if (this.isVisible()) {
            // Corners run bottom-left, bottom-right, top-right, top-left, each inset by radius;
            // with x=10, y=20, w=50, h=12, radius=2 they are (12,30), (58,30), (58,22), (12,22).
            RenderUtil.drawQuad(
               new Color(0, 0, 0, 100),
               this.getX() + this.radius,
               this.getY() + this.getHeight() - this.radius,
               this.getX() + this.getWidth() - this.radius,
               this.getY() + this.getHeight() - this.radius,
               this.getX() + this.getWidth() - this.radius,
               this.getY() + this.radius,
               this.getX() + this.radius,
               this.getY() + this.radius
            );
         }

         // Drawn after the lighter quad, so when both states hold the two overlays stack.
         if (this.isExpanded()) {
            RenderUtil.drawQuad(
               new Color(0, 0, 0, 200),
               this.getX() + this.radius,
               this.getY() + this.getHeight() - this.radius,
               this.getX() + this.getWidth() - this.radius,
               this.getY() + this.getHeight() - this.radius,
               this.getX() + this.getWidth() - this.radius,
               this.getY() + this.radius,
               this.getX() + this.radius,
               this.getY() + this.radius
            );
         }

         // Textures come back on before super.render so the label's text can draw; blending is
         // left off whatever it was before.
         GL11.glEnable(GL11.GL_TEXTURE_2D);
         GL11.glDisable(GL11.GL_BLEND);
      }

      super.render(state);
   }

   static void clinitProxy() {
      if (!isGlobalFlag()) {
         setGlobalFlag(true);
      }
   }

   /**
    * Returns true whatever the flag holds.
    */
   public static boolean isActive2() {
      isGlobalFlag();
      return true;
   }
}
