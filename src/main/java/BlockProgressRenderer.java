/*
 * Draws a circular hover indicator for one block on screen: a dark disc, an outer ring and, while
 * a completion fraction is strictly between 0 and 1, a green arc whose sweep follows that
 * fraction. initBox projects a box around the block into a ScreenBox, which render then turns into
 * GUI coordinates for hit-testing and placement, so initBox must run before render. render records
 * whether the mouse is over the disc, and tick, called separately, moves progress toward 1 while
 * hovered and toward 0 otherwise. Progress both enlarges the disc and brightens the arc's green.
 */
import java.awt.Color;

import org.lwjgl.opengl.GL11;

class BlockProgressRenderer {

   private Vector3 target;
   private boolean active;
   private final Timer2 timer;
   private ScreenBox box;
   private float progress;
   private final BlockEntry tile;
   private void setActive(boolean active) {
      this.active = active;
   }

   public void render(Bounds2 mouse, boolean pressed, float completion) {
      Vec32 viewPos = MinecraftAccessor.getCameraEntity().getEyePosition(1.0F);
      Vector3 center = new Vector3((double)this.tile.getX() + 0.5D, (double)this.tile.getY() + 0.5D, (double)this.tile.getZ() + 0.5D);
      double distance = viewPos.distanceTo(center.toVec());
      float zoom = 1.0F;
      float factor = 1.0F;
      float guiScale = ScaleAccessor.getScale();
      float displayHeight = MinecraftAccessor.getDisplayHeight();
      // Dividing by guiScale turns box pixels into GUI units, and subtracting from displayHeight
      // flips the Y axis; factor and zoom are 1, so with scale 2 a box from 100 to 160 in X maps
      // to 50 to 80.
      double minX = this.box.minX / (double)factor / (double)zoom / (double)guiScale;
      double maxX = this.box.maxX / (double)factor / (double)zoom / (double)guiScale;
      double minY = (double)displayHeight - this.box.maxY / (double)guiScale;
      double maxY = (double)displayHeight - this.box.minY / (double)guiScale;
      double width = maxX - minX;
      double height = maxY - minY;
      float size = (float)Math.min(width, height);
      // isHovered gets the box centre and half the shorter side.
      boolean hovered = mouse.isHovered(minX + width / 2.0D, minY + height / 2.0D, (double)(size / 2.0F));
      if(this.target != null) {
         byte near = 0;
         if(viewPos.distanceTo(this.target.toVec()) < 4.5D) {
            near = 1;
         }

         // With a target set the disc never counts as hovered, so progress only falls.
         hovered = false;
      }

      // Fade out between 10 and 20 blocks away
      float alpha = 0.0F;
      // At 15 blocks fade is (20-15)/10 = 0.5; from 20 blocks on, alpha stays 0 because this
      // branch is skipped.
      if(distance < 20.0D) {
         float fade;
         if(distance > 10.0D) {
            fade = (float)((20.0D - distance) / 10.0D);
         } else {
            fade = 1.0F;
         }

         alpha = fade;
      }

      // Hover is stored for tick, so the progress read next comes from earlier ticks, not from
      // this frame.
      this.setActive(hovered);
      float currentProgress = this.getProgress();
      // Progress grows the disc by up to 20: a 30-wide box at progress 0.5 gives 40, and x and y
      // subtract half of that so the disc stays centred.
      float diameter = size + 20.0F * currentProgress;
      int backgroundAlpha = (int)(150.0F * alpha);
      int ringAlpha = (int)(170.0F * alpha);
      float x = (float)(minX + width / 2.0D - (double)(diameter / 2.0F));
      float y = (float)(minY + height / 2.0D - (double)(diameter / 2.0F));
      ShapeRenderer.drawCircle(x, y, diameter, 1.0D, new Color(10, 10, 10, backgroundAlpha));
      // Green runs from 100 at progress 0 to 175 at progress 1.
      int green = (int)(75.0F * currentProgress);
      ShapeRenderer.drawRing(x, y, diameter, diameter * 0.1F, 1.0F, new Color(10, 10, 10, ringAlpha));
      float percent = 100.0F * completion;
      float angle = 360.0F * (percent / 100.0F);
      // No arc at exactly 0 or full completion; at 0.25 the arc starts at 270 and sweeps -90.
      if(percent < 100.0F && percent > 0.0F) {
         ShapeRenderer.drawStar(x, y, diameter, diameter * 0.12F, 1.0F, 270.0F, -angle, new Color(10, green + 100, 10, 255));
      }

   }

   public void setTarget(Vector3 target) {
      this.target = target;
   }

   static boolean isActive(BlockProgressRenderer renderer) {
      return renderer.active;
   }

   public BlockProgressRenderer(BlockEntry tile) {
      this.progress = 0.0F;
      this.timer = new Timer2();
      this.tile = tile;
   }

   public void initBox() {
      BoundingBox bounds = BoundingBox.of(0.2D, 0.0D, 0.2D, 0.8D, 0.8D, 0.8D);
      GlState.pushMatrix();
      // The box sits 0.4 above the block's render position, with bounds inset 0.2 on the
      // horizontal sides.
      this.box = new ScreenBox(this.tile.getRenderX(), this.tile.getRenderY() + 0.4D, this.tile.getRenderZ(), bounds, null, null);
      GL11.glPopMatrix();
   }

   public float getProgress() {
      return this.progress;
   }

   static void tick(BlockProgressRenderer renderer) {
      renderer.updateProgress();
   }

   private void updateProgress() {
      if(this.timer.hasReached(10L)) {
         if(this.active) {
            this.progress = (float)((double)this.progress + 0.05D);
         } else {
            this.progress = (float)((double)this.progress - 0.05D);
         }

         // Each step moves 0.05, so going from 0 to 1 takes 20 timer periods; the clamp keeps
         // progress within 0 to 1.
         this.progress = Math.min(1.0F, Math.max(0.0F, this.progress));
         this.timer.reset();
      }

   }

   public BlockEntry getTile() {
      return this.tile;
   }

}
