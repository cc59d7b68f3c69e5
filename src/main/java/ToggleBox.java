import java.awt.Color;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public class ToggleBox extends Button implements Switchable {
   private boolean selected = false;
   private Color fillColor;

   @Override
   public boolean isActive() {
      return this.selected;
   }

   public void setFillColor(Color color) {
      this.fillColor = color;
   }

   @Override
   public void refresh() {
      this.setActive(!this.isActive());
   }

   @Override
   public void setActive(boolean active) {
      this.selected = active;
      this.setVisible(this.isActive());
      if (this.getModel() != null) {
         this.getModel().getWidget().layout();
      }

   }

   @Override
   public void render(boolean flag) {
      if (this.isVisible()) {
         GL11.glIsEnabled(GL11.GL_BLEND);
         GL11.glEnable(GL11.GL_BLEND);
         GL11.glDisable(GL11.GL_TEXTURE_2D);
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
         float inset = 0.0F;
         RenderUtil.drawBorder(new Color(540028976, true), inset, this, 4);
         if (this.fillColor == null) {
            RenderUtil.drawQuad(this.getBorderColor(), this.getX() + inset, this.getY() + this.getHeight() - inset, this.getX() + this.getWidth() - inset, this.getY() + this.getHeight() - inset, this.getX() + this.getWidth() - inset, this.getY() + inset, this.getX() + inset, this.getY() + inset);
         } else {
            RenderUtil.drawGradientQuad(this.getBorderColor(), this.fillColor, this.getX() + inset, this.getY() + this.getHeight() - inset, this.getX() + this.getWidth() - inset, this.getY() + this.getHeight() - inset, this.getX() + this.getWidth() - inset, this.getY() + inset, this.getX() + inset, this.getY() + inset);
         }

         if (this.isHovered()) {
            RenderUtil.drawQuad(new Color(805306368, true), this.getX() + inset, this.getY() + this.getHeight() - inset, this.getX() + this.getWidth() - inset, this.getY() + this.getHeight() - inset, this.getX() + this.getWidth() - inset, this.getY() + inset, this.getX() + inset, this.getY() + inset);
         }

         GL11.glEnable(GL11.GL_TEXTURE_2D);
         GL11.glDisable(GL11.GL_BLEND);
         Iterator iterator = this.getChildren().iterator();

         while(iterator.hasNext()) {
            ColorScheme child = (ColorScheme)iterator.next();
            child.render(flag);
         }
      }

   }

   @Override
   public void setColor(Color color) {
      super.setColor(color);
   }

   public ToggleBox(String text, boolean flag) {
      super(text, flag);
      this.setHandler((mouseX, mouseY, button) -> this.refresh());
      this.addListener(new RefreshListener3(this));
      this.setVisible(false);
      this.getLabel().setVisible(false);
      this.getLabel().setColor(Color.WHITE);
   }
}
