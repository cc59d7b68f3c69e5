import com.google.common.collect.Lists;

import io.netty.util.internal.ConcurrentSet;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Queue;
import java.util.Set;

import org.lwjgl.opengl.GL11;

public class PathTracer extends Module2 {
  private World lastWorld;
  private static int pathLength;
  private PathCache pathStore = new PathCache(null);
  private Set trackedIds = new ConcurrentSet();
  private boolean pendingClose = false;
  private SliderSetting2 range =
      SliderSetting2.createSimpleSlider(
          this, Strings.get(2697), Strings.get(2698), "", 1.0D, 1.0D, 5.0D);
  private BooleanSetting hideOtherPaths = BooleanSetting.create(this, Strings.get(2699), true);
  boolean rendering;
  private boolean suppressing = false;

  @Override
  public void onDisable() {
    this.pathStore.stop();
    this.pathStore.start();
  }

  @Override
  public void onPacketReceive(PacketEvent event) {
    if (event.getCarried().hasFlag(EntityFlag.PLAYER_LIST_PACKET)) {}

    if (event.getCarried().hasFlag(EntityFlag.PATH_PACKET)) {
      PathPacket packet = new PathPacket(event.getCarried());
      int id = packet.getPacketId();
      if (TeamEsp.containsId(id)) {
        if (packet.getType().equals(PacketTypes.getPathType())) {
          int index = this.pathStore.findSlot(id);
          if (index == -1) {
            event.setCancelled(true);
          } else {
            packet.setIndex(index);
          }
        } else {
          event.setCancelled(true);
          this.pendingClose = true;
        }
      } else if (packet.getType().equals(PacketTypes.getPathType())) {
        this.trackedIds.add(id);
      }
    }

    if (this.pendingClose && event.getCarried().hasFlag(EntityFlag.PATH_CLOSE_PACKET)) {
      this.pendingClose = false;
      event.setCancelled(true);
      this.suppressing = true;
    }

    if (event.getCarried().hasFlag(EntityFlag.PATH_FOLLOW_PACKET) && this.suppressing) {
      this.suppressing = false;
      event.setCancelled(true);
    }
  }

  @Override
  public void onPreRender(EntityEvent2 event) {
    Entity2 entity = event.getPosition();
    if (this.rendering) {
    } else {
      if (this.isPathPacket(entity)) {
        event.setCancelled(true);
      }
    }
  }

  private boolean isPathPacket(EntityProxy entity) {
    return entity.hasFlag(EntityFlag.PLAYER_ENTITY) && TeamEsp.isUsedEntity(entity);
  }

  static void initStatics() {
    pathLength = 0;
  }

  @Override
  public void onRenderWorld(SpriteEntity event) {
    super.onRenderWorld(event);
    if (!this.hideOtherPaths.isEnabled()) {
      return;
    }

    Entity entityLivingBase = event.getPosition();
    for (TrackedModel path :
        (Queue<TrackedModel>) ModelLookup.get(this.pathStore.getPaths(entityLivingBase.getId()))) {
      this.rendering = true;
      LayoutProxy model = TrackedModel.getModel(path);
      double dx = model.getX() - Minecraft.getCamera().getX();
      double dy = model.getY() - Minecraft.getCamera().getY();
      double dz = model.getZ() - Minecraft.getCamera().getZ();
      float yaw =
          model.getPrevYaw()
              + (model.getYaw() - model.getPrevYaw()) * Minecraft.getTimer().getPartialTicks();
      DepthState.enableBlend();
      GL11.glPushMatrix();
      Mouse.beginRender();
      DepthState.setDepthMask(false);
      DepthState.disableDepth();
      Mouse.setColor(new Color(100, 100, 100, 50));
      ArrayList sprites = null;
      if (VersionInfo2.getCached() > 13) {
        sprites = Lists.newArrayList(event.getCenterPoint().getSprites());
        event.getCenterPoint().getSprites().clear();
      }

      model.setVisible(false);
      event.getCenterPoint().renderAt(model, dx, dy, dz, yaw, event.getRadius());
      if (VersionInfo2.getCached() > 13) {
        event.getCenterPoint().restore(sprites);
      }

      Mouse.endRender();
      GL11.glPopMatrix();
      if (!model.isVisible()) {
        model.setVisible(true);
      }
    }

    Mouse.setColor(new Color(255, 255, 255, 255));
    DepthState.setDepthMask(true);
    GL11.glEnable(GL11.GL_DEPTH_TEST);
    DepthState.enableTexture2D();
    this.rendering = false;
  }

  static int getPathLength() {
    return pathLength;
  }

  @Override
  public void onWorldChange(EntityEvent event) {
    super.onWorldChange(event);
    pathLength = this.range.getValue().intValue();
    if (this.lastWorld != null && !this.lastWorld.equals(Minecraft.getWorld())) {
      this.pathStore.clear();
    }

    this.lastWorld = Minecraft.getWorld();
    this.pathStore.load();
    this.pathStore.start();
  }

  @Override
  public void onRenderHand(EventRenderHand event) {
    if (this.rendering) {
      if (!Minecraft.getWorld().isEmpty()) {
        if (this.isPathPacket(event.getOrigin())) {
          event.setCancelled(true);
        }
      }
    }
  }

  @Override
  public void onPacketRecordPath(EntityEvent3 event) {
    super.onPacketRecordPath(event);
    if (event.getCarried().hasFlag(EntityFlag.ENTITY_PACKET)) {
      EntityResolver packet = new EntityResolver(event.getCarried());
      EntityProxy resolved = packet.resolve(Minecraft.getWorld());
      if (resolved.isPresent()) {
        if (this.trackedIds.contains(resolved.getId())) {
          if (resolved.hasFlag(EntityFlag.PLAYER_ENTITY)) {
            this.pathStore.record(
                resolved.getId(),
                resolved.getX(),
                resolved.getY(),
                resolved.getZ(),
                resolved.getYaw(),
                resolved.getRotationPitch());
          }
        }
      }
    }
  }

  public PathTracer() {
    super(Strings.get(2696), -57312, Category.CYAN);
    this.addSettings(this.range, this.hideOtherPaths);
  }
}
