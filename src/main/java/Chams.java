import com.google.common.collect.Lists;

import java.awt.Color;
import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

public class Chams extends Module2
{
   private final ColorSetting hiddenColor;
   private final BooleanSetting useVisibleColor;
   private final BooleanSetting polygonOffset;
   private final ColorSetting visibleColor;
   private EntityWrapper lastEntity;
   private final BooleanSetting ignoreSelf;
   private boolean rendering;
   private int renderPass;

   public Chams() {
      super(Strings.get(5475), -16711936, Category.LIGHT_BLUE, Strings.get(5476));
      this.ignoreSelf = BooleanSetting.createParsed(this, Strings.get(5477), false, Strings.get(5478));
      this.polygonOffset = BooleanSetting.createParsed(this, Strings.get(5479), false, Strings.get(5480));
      this.hiddenColor = ColorSetting.fromColor(this, Strings.get(5481), new Color(255, 0, 0));
      this.useVisibleColor = BooleanSetting.createParsed(this, Strings.get(5482), true, Strings.get(5483));
      this.visibleColor = ColorSetting.fromColor(this, Strings.get(5484), new Color(255, 255, 0));
      this.addSettings(this.ignoreSelf, this.polygonOffset.addChildren(this.hiddenColor, this.useVisibleColor.addChildren(this.visibleColor)), this.hiddenColor, this.useVisibleColor, this.visibleColor);
   }

   @Override
   public void onRenderPre(SpriteEntity event) {
      if (Client.INSTANCE.getEntityFilter().passesFilter(event.getPosition()) && this.ignoreSelf.getBooleanValue()) {
         return;
      }

      if (this.polygonOffset.getBooleanValue()) {
         if (this.lastEntity != null) {
            event.getPosition().setInvisible(false);
            this.lastEntity = null;
         }
      } else if (event.getPosition().isInstanceOf(EntityFlag.PLAYER) && !event.getPosition().isInstanceOf(EntityFlag.ARMOR_STAND)) {
         GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
         GL11.glPolygonOffset(1.0F, 2500000.0F);
      }

   }

   @Override
   public void onTarget(TargetEvent event) {
      if (event.getTarget().isInstanceOf(EntityFlag.PLAYER) && !event.getTarget().isInstanceOf(EntityFlag.ARMOR_STAND) && this.polygonOffset.getBooleanValue() && this.rendering) {
         if (this.renderPass == 1) {
            GlHelper.setColor(this.useVisibleColor.getBooleanValue() ? this.visibleColor.getTargetColor() : this.hiddenColor.getTargetColor());
         }

         if (this.renderPass == 2) {
            GlHelper.setColor(this.hiddenColor.getTargetColor());
         }
      }

   }

   @Override
   public void onRenderLiving(MovingSprite event) {
      if (!this.ignoreSelf.getBooleanValue() || !Client.INSTANCE.getEntityFilter().passesFilter(event.getPosition())) {
         if (!TeamEsp.isUsedEntity(event.getPosition())) {
            ExclusiveRenderModule np = (ExclusiveRenderModule)Client.INSTANCE.getModuleManager().getModule(ExclusiveRenderModule.class);
            if (!this.rendering && this.renderPass != 3 && (!np.isEnabled() || !np.isRunning())) {
               if (!this.polygonOffset.getBooleanValue()) {
                  if (event.getPosition().isInstanceOf(EntityFlag.PLAYER) && !event.getPosition().isInstanceOf(EntityFlag.ARMOR_STAND)) {
                     GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
                     GL11.glPolygonOffset(1.0F, -2500000.0F);
                  }
               } else if (event.getPosition().isPresent() && event.getCenterPoint().isPresent() && !event.getPosition().isInstanceOf(EntityFlag.ARMOR_STAND)) {
                  if (VersionInfo2.getCached() == 13) {
                     event.setCancelled(true);
                  }

                  EntityWrapper entity = event.getPosition();
                  double x = event.getSpeedX();
                  double y = event.getSpeedY();
                  double z = event.getSpeedZ();
                  float yaw = entity.getPrevYaw() + (entity.getYaw() - entity.getPrevYaw()) * event.getRadius();
                  GlState.billboardRotate();
                  GlHelper.pushState();
                  GL11.glDisable(GL11.GL_DEPTH_TEST);
                  GL11.glDisable(GL11.GL_TEXTURE_2D);
                  DepthState.begin();
                  GlHelper.setColor(this.useVisibleColor.getBooleanValue() ? this.visibleColor.getTargetColor() : this.hiddenColor.getTargetColor());
                  ArrayList savedEntries = null;
                  if (VersionInfo2.getCached() > 13) {
                     savedEntries = Lists.newArrayList(event.getCenterPoint().getLayers());
                     event.getCenterPoint().getLayers().clear();
                  }

                  this.rendering = true;
                  this.renderPass = 1;
                  event.getCenterPoint().doRender(entity, x, y, z, yaw, event.getRadius());
                  this.rendering = false;
                  GL11.glEnable(GL11.GL_DEPTH_TEST);
                  GL11.glEnable(GL11.GL_TEXTURE_2D);
                  if (VersionInfo2.getCached() == 13) {
                     this.renderPass = 3;
                     GL11.glPushMatrix();
                     GL11.glEnable(GL11.GL_LIGHTING);
                     event.getCenterPoint().doRender(entity, x, y, z, yaw, event.getRadius());
                     GL11.glDepthMask(false);
                     GL11.glDisable(GL11.GL_LIGHTING);
                     GL11.glPopMatrix();
                  }

                  this.rendering = true;
                  GlHelper.setColor(this.hiddenColor.getTargetColor());
                  GL11.glDisable(GL11.GL_TEXTURE_2D);
                  this.renderPass = 2;
                  event.getCenterPoint().doRender(entity, x, y, z, yaw, event.getRadius());
                  this.rendering = false;
                  if (VersionInfo2.getCached() > 13) {
                     event.getCenterPoint().setLayers(savedEntries);
                  }

                  GL11.glEnable(GL11.GL_TEXTURE_2D);
                  DepthState.end();
                  GlHelper.popState();
                  GL11.glPopMatrix();
                  this.renderPass = -1;
                  if (!entity.isInvisible()) {
                     this.lastEntity = entity;
                     entity.setInvisible(true);
                  }

                  if (VersionInfo2.getCached() >= 35) {
                     RectProxy.create().getBounds().setInvisible(false);
                  }
               }

            }
         }
      }
   }

   @Override
   public void onRenderOutline(AlphaSprite event) {
      if (!event.getSprite().isInstanceOf(EntityFlag.ARMOR_STAND)) {
         ArmorModel settings = (ArmorModel)event.getModel();
         if (this.rendering) {
            if (MinecraftWrapper.getWorld().isEmpty()) {
               return;
            }

            event.getModel().setInvisible(true);
            settings.setHeadVisible(false);
            settings.setBodyVisible(false);
            settings.setLegsVisible(false);
         }

      }
   }

   @Override
   public void onLightmapUpdate(ListEntity event) {
      if (this.rendering) {
         if (MinecraftWrapper.getWorld().isEmpty()) {
            return;
         }

         ((IndexedRenderer)event.getModel()).setIndex(0);
      }

   }

   @Override
   public void onRenderHand(EventRenderHand event) {
      if (this.rendering) {
         if (MinecraftWrapper.getWorld().isEmpty()) {
            return;
         }

         LabelAccessor player = MinecraftWrapper.getPlayer();
         if (event.getOrigin().equals(player)) {
            return;
         }

         event.setCancelled(true);
      }

   }
}
