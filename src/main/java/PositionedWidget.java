/*
 * Shows a named rectangle on screen that can be moved but not onto other such widgets. It draws a
 * one-unit outline just outside its bounds, then a shaded box with the name centred in it. Moves
 * through setX and setY are checked against the hitboxes of the other hovered PositionedWidget
 * panels from the screen manager, and accepted moves are clamped to the screen. getAnchor turns
 * the current centre into an Align constant by comparing it with fixed fractions of the screen
 * size.
 */
import java.util.List;

import org.lwjgl.opengl.GL11;

public class PositionedWidget extends DraggableWindow implements Toggleable2, Named {
   private double posX;
   private double posY;
   private final Bounds2 hitbox;

   public PositionedWidget(String name, double width, double height) {
      super(name, true);
      // The title bar is shrunk to zero so the whole widget is its box; the hitbox starts at zero
      // size.
      this.getItemPanel().setConstraints(new Constraints(0.0D, 0.0D, 5000, 1, new Insets(0, 0, 0, 0)));
      this.setGlowing(false);
      this.getItemPanel().setGlowing(false);
      this.setWidth(width);
      this.setHeight(height);
      this.getTitleBar().setWidth(0.0D);
      this.getTitleBar().setHeight(0.0D);
      this.setRounded(false);
      this.setHighlighted(true);
      this.hitbox = new RectHitBox(this, 0.0D, 0.0D, 0.0D, 0.0D);
      this.setBounds(null, new BoxClickListener(this));
   }

   private Bounds2 getHitbox() {
      return this.hitbox;
   }

   @Override
   public void onRender(boolean background) {
      GL11.glPushMatrix();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      MouseState coords = Mouse.getState();
      boolean hovered = this.hitbox.overlaps(coords) || this.isEnabled2();
      int color = Client.game.getRenderer().getTextColor();
      // Four 1-unit strips on the left, right, top and bottom edges, each drawn outside the bounds
      // in the renderer's text colour.
      Mouse.fillRect(this.getX() - 1.0D, this.getY() - 1.0D, this.getX(), this.getY() + this.getHeight() + 1.0D, color);
      Mouse.fillRect(this.getX() + this.getWidth(), this.getY() - 1.0D, this.getX() + this.getWidth() + 1.0D, this.getY() + this.getHeight() + 1.0D, color);
      Mouse.fillRect(this.getX(), this.getY() - 1.0D, this.getX() + this.getWidth(), this.getY(), color);
      Mouse.fillRect(this.getX(), this.getY() + this.getHeight(), this.getX() + this.getWidth(), this.getY() + this.getHeight() + 1.0D, color);
      Mouse.drawBorder(this.getX(), this.getY(), this.getX() + this.getWidth(), this.getY() + this.getHeight(), 0.7D, 0.7D, 0.7D, 0.15D);
      // Textures are switched back on before the name is drawn; the name is centred, so x 10,
      // width 100 and text width 40 give x = 10 + 50 - 20 = 40.
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      double x = this.getX() + this.getWidth() / 2.0D - this.getFontRenderer().getStringWidth(this.getName()) / 2.0D;
      double y = this.getY() + this.getHeight() / 2.0D - this.getFontRenderer().getStringHeight(this.getName()) / 2.0D;
      this.getFontRenderer().drawString(this.getName(), x, y, Client.game.getRenderer().getTextColor());
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glPopMatrix();
   }

   // True when no other visible widget overlaps this one at the given position.
   private boolean overlapsOthers(double x, double y) {
      // Edges that only touch count as overlap because the comparisons are not strict: another
      // widget's right edge at 50 and a proposed x of 50 still clear the flag.
      boolean overlapping = true;

      for (DraggableWindow p1 : (List<DraggableWindow>) Client.game.getScreenManager().getPanels()) {
         if (p1 instanceof PositionedWidget && !p1.equals(this)) {
            PositionedWidget p = (PositionedWidget)p1;
            if (p.isHovered()) {
               double left = p.getHitbox().getLeft();
               double right = left + p.getHitbox().getWidth();
               double top = p.getHitbox().getTop();
               double bottom = top + p.getHitbox().getHeight();
               if (!(x > right) && !(x + this.getWidth() < left) && !(y > bottom) && !(y + this.getHeight() < top)) {
                  overlapping = false;
               }
            }
         }
      }

      return overlapping;
   }

   @Override
   public boolean hasOptions() {
      return this.isHovered();
   }

   public double getMinX() {
      return 0.0D;
   }

   public double getMinY() {
      return 0.0D;
   }

   @Override
   public void setX(double x) {
      // A rejected move leaves the position unchanged; an accepted one is clamped to leave room
      // for the 1-unit outline, so a screen 480 wide and a widget 100 wide limit x to 1..379.
      if (this.overlapsOthers(x, this.getY())) {
         super.setX(MathUtil.clamp(x, 1.0D, Minecraft.getScreenWidth() - this.getWidth() - 1.0D));
      }

   }

   @Override
   public void setY(double y) {
      if (this.overlapsOthers(this.getX(), y)) {
         super.setY(MathUtil.clamp(y, 1.0D, Minecraft.getScreenHeight() - this.getHeight() - 1.0D));
      }

   }

   // Picks an alignment from where the widget's centre lies on a 3x3 screen grid.
   public int getAnchor() {
      int anchor;
      double width = Minecraft.getScreenWidth();
      double height = Minecraft.getScreenHeight();
      double avgX = this.getX() + this.getWidth() / 2.0D;
      double avgY = this.getY() + this.getHeight() / 2.0D;
      // The bands split at 30% and 60%, so the middle band is narrower than the right one. A
      // centre at 300 on a 400-wide screen (bounds 120 and 240) and at 50 on a 300-high screen
      // (bounds 90 and 180) gives TOP_RIGHT. A centre exactly on a boundary falls into the middle
      // band.
      double columnLeft = width * 0.3D;
      double columnRight = width * 0.6D;
      double rowTop = height * 0.3D;
      double rowBottom = height * 0.6D;
      if (avgX < columnLeft) {
         if (avgY < rowTop) {
            anchor = Align.TOP_LEFT;
         } else if (avgY > rowBottom) {
            anchor = Align.BOTTOM_LEFT;
         } else {
            anchor = Align.LEFT;
         }
      } else if (avgX > columnRight) {
         if (avgY < rowTop) {
            anchor = Align.TOP_RIGHT;
         } else if (avgY > rowBottom) {
            anchor = Align.BOTTOM_RIGHT;
         } else {
            anchor = Align.RIGHT;
         }
      } else if (avgY < rowTop) {
         anchor = Align.TOP;
      } else if (avgY > rowBottom) {
         anchor = Align.BOTTOM;
      } else {
         anchor = Align.CENTER;
      }

      return anchor;
   }
}
