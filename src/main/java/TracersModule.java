import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lwjgl.opengl.GL11;

public class TracersModule extends Module2 {
   private final List targets = new ArrayList();
   private final CameraInterpolator camera;
   private final CopyOnWriteArrayList tracers = new CopyOnWriteArrayList();
   private BlockSearchTask primaryRenderer;
   private BlockSearchTask secondaryRenderer;
   private final BooleanSetting drawLinesSetting;
   private final SliderSetting2 primaryRange;
   private final SliderSetting2 secondaryRange;

   public TracersModule() {
      super(Strings.get(175), -16737793, Category.LIGHT_BLUE, Strings.get(176));
      this.primaryRange = SliderSetting2.createSliderWithStep(this, Strings.get(177), Strings.get(178), "", 1.0D, 50.0D, 100.0D, 1.0D);
      this.secondaryRange = SliderSetting2.createSliderWithStep(this, Strings.get(179), Strings.get(180), Strings.get(181), 5.0D, 5.0D, 5.0D, 1.0D);
      this.drawLinesSetting = BooleanSetting.createParsed(this, Strings.get(182), false, Strings.get(183));
      this.camera = Minecraft.getCameraInterpolator();
      this.addSettings(this.primaryRange, this.secondaryRange, this.drawLinesSetting);
      ((Button)this.drawLinesSetting.getWidget()).addListener(new OwnerCallback2(this));
   }

   static void clinitProxy() {
   }

   static BlockSearchTask getSecondaryRenderer(TracersModule module) {
      return module.secondaryRenderer;
   }

   static BooleanSetting getDrawLinesSetting(TracersModule module) {
      return module.drawLinesSetting;
   }

   static BlockSearchTask getPrimaryRenderer(TracersModule module) {
      return module.primaryRenderer;
   }

   public void addTarget(ChatMessage message) {
      this.targets.add(message);
   }

   public void removeTarget(ChatMessage message) {
      this.targets.remove(message);
      Iterator iterator = this.tracers.iterator();

      while(iterator.hasNext()) {
         ColoredRect tracer = (ColoredRect)iterator.next();
         if (message.getId() == tracer.height) {
            this.tracers.remove(tracer);
         }
      }

   }

   @Override
   public void onEnable() {
      this.primaryRenderer = new BlockSearchTask(this.tracers, this.targets, this.primaryRange);
      this.secondaryRenderer = new BlockSearchTask(this.tracers, this.targets, this.secondaryRange);
      this.primaryRenderer.setAdjacentOnly(this.drawLinesSetting.getValue7());
      this.secondaryRenderer.setAdjacentOnly(this.drawLinesSetting.getValue7());
      this.primaryRenderer.start2();
      this.secondaryRenderer.start2();
   }

   @Override
   public void onDisable() {
      this.primaryRenderer.stop();
      this.secondaryRenderer.stop();
      this.tracers.clear();
   }

   @Override
   public void onRender(EventRender event) {
      Minecraft.getGameRenderer().beginOverlay(1.0D);
      GlState.billboardRotate();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glLineWidth(1.5F);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glDisable(GL11.GL_DEPTH_TEST);
      GL11.glDepthMask(false);
      LabelAccessor player = Minecraft.getPlayer();
      double camX = this.camera.getInterpolatedX();
      double camY = this.camera.getInterpolatedY();
      double camZ = this.camera.getInterpolatedZ();
      Iterator iterator = this.tracers.iterator();

      while(iterator.hasNext()) {
         ColoredRect tracer = (ColoredRect)iterator.next();
         if (tracer.isAlive() && tracer.height != 0) {
            double distance = DistanceCalc.distanceTo(player, tracer.x, tracer.y, tracer.width);
            if (distance <= this.primaryRange.getValue6()) {
               double yOffset = 0.0D;
               if (VersionInfo2.getCached() >= 35) {
                  yOffset = Minecraft.getGameRenderer().getActiveCamera().getPosition().getInterpolatedY() - camY;
               }

               GlState.renderEntityFilledBox(tracer, camX, camY + yOffset, camZ);
            } else if (distance > this.primaryRange.getValue6() + 10.0D) {
               this.tracers.remove(tracer);
            }
         }
      }

      GL11.glDepthMask(true);
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glPopMatrix();
      Minecraft.getGameRenderer().endOverlay(1.0D);
   }

}
