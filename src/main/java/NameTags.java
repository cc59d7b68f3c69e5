import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class NameTags extends Module2 {
  private final BooleanSetting showPrefix =
      BooleanSetting.createParsed(this, Strings.get(340), false, Strings.get(341));
  private final BooleanSetting mergeNearby;
  private final BooleanSetting scaleByDistance;
  private final BooleanSetting filterEnabled;
  private final ItemListSetting filter;
  private final Color backgroundColor;

  private final SliderSetting2 scale;
  private final List groups;

  public NameTags() {
    super(Strings.get(338), 48779, Category.LIGHT_BLUE, Strings.get(339));

    this.mergeNearby =
        BooleanSetting.createParsed(this, Strings.get(342), false, Strings.get(343));
    this.scaleByDistance =
        BooleanSetting.createParsed(this, Strings.get(344), true, Strings.get(345));
    this.filterEnabled =
        BooleanSetting.createParsed(this, Strings.get(346), false, Strings.get(347));
    this.filter =
        ItemListSetting.createFromList(
            this,
            Strings.get(348),
            Strings.get(349),
            ItemListSetting.highlightColor,
            Collections.emptyList());
    this.scale =
        SliderSetting2.createSliderWithStep(
            this, Strings.get(350), Strings.get(351), "", 0.1, 1.0, 1.5, 0.1);
    this.backgroundColor = new Color(20, 20, 20, 64);
    this.groups = new ArrayList();

    this.mergeNearby.setChangeListener(new MergeListener(this));
    this.filterEnabled.addChildren(filter);
    this.addSettings(
        this.showPrefix,
        this.mergeNearby,
        this.scaleByDistance,
        this.scale,
        this.filterEnabled,
        this.filter);
  }

  static void initStatics() {}

  @Override
  public void onTick(TurnProcessor processor) {
    if (processor.isSkipped()) {
      return;
    } else if (Minecraft.getPlayerState().isEmpty() || Minecraft.getWorld().isEmpty()) {
      Iterator iterator = this.groups.iterator();

      while (iterator.hasNext()) {
        TargetGroup group = (TargetGroup) iterator.next();
        group.release();
      }

      this.groups.clear();
    } else {
      List livingEntities = Minecraft.getWorld().getEntries();
      Iterator i = this.groups.iterator();

      while (i.hasNext()) {
        TargetGroup group = (TargetGroup) i.next();
        group.update(livingEntities);
        if (group.shouldRemove()) {
          i.remove();
        }
      }

      Iterator entries = livingEntities.iterator();

      while (entries.hasNext()) {
        Object item = entries.next();
        EntityProxy entityProxy = new EntityProxy(item);
        if (entityProxy.hasFlag(EntityFlag.ITEM_ENTITY)) {
          MountableEntityProxy entityLivingBase = new MountableEntityProxy(entityProxy);
          if (this.filterEnabled.isEnabled()
              && !this.filter.matchesFilterDefault(entityLivingBase.getMainHandItem())) {
            continue;
          }

          TargetGroup targetGroup = null;
          TargetGroup parentGroup = null;
          Iterator groupIterator = this.groups.iterator();

          while (groupIterator.hasNext()) {
            TargetGroup group2 = (TargetGroup) groupIterator.next();
            if (group2.contains(item)) {
              parentGroup = group2;
            } else if (this.mergeNearby.isEnabled()
                && entityLivingBase.distanceTo(new MountableEntityProxy(group2.getAnchor()))
                    <= 3.0D
                && TargetGroup.getMembers(group2).size()
                    >= TargetGroup.getMembers(targetGroup).size()) {
              targetGroup = group2;
            }
          }

          if (parentGroup == null) {
            this.groups.add(parentGroup = new TargetGroup(item));
          }
          if (targetGroup == null) {
            continue;
          }

          // Moves the entities of the group holding this item into the merge target.
          Iterator iterator = TargetGroup.getEntities(parentGroup).iterator();

          while (iterator.hasNext()) {
            Object thing = iterator.next();
            targetGroup.add(new MountableEntityProxy(thing));
            iterator.remove();
          }

          parentGroup.release();
          groups.remove(parentGroup);
          return;
        }
      }
    }
  }

  @Override
  public void onWorldEvent(AttachEntity attach) {
    Attachment event = attach.getAttachment();
    if (event.hasFlag(EntityFlag.JOIN_GAME_PACKET)
        || event.hasFlag(EntityFlag.RESPAWN_PACKET)
        || event.hasFlag(EntityFlag.DISCONNECT_PACKET)) {
      Iterator iterator = this.groups.iterator();

      while (iterator.hasNext()) {
        TargetGroup group = (TargetGroup) iterator.next();
        group.release();
      }

      this.groups.clear();
    }
  }

  @Override
  public void onDisplay(AttackEvent event) {
    super.onDisplay(event);
  }

  @Override
  public void onRender(EventRender event) {
    if (!Minecraft.getWorld().isEmpty()) {
      // Only queries the camera and the group anchors; no label is drawn here.
      Minecraft.getCamera().getX();
      Minecraft.getCamera().getY();
      Minecraft.getCamera().getZ();
      Minecraft.getPlayerState();
      Iterator iterator = this.groups.iterator();

      while (iterator.hasNext()) {
        TargetGroup group = (TargetGroup) iterator.next();
        group.getAnchor();
      }
    }
  }

  private void renderGroupLabel(
      LabelAccessor ref, TargetGroup group, double dx, double dy, double dz, Queue2 queue) {
    MountableEntityProxy entity = new MountableEntityProxy(group.getAnchor());
    List items = group.getItems();
    int maxWidth = 0;
    String[] labels = new String[items.size()];
    FontRenderer fontRenderer = Minecraft.getFontRenderer();

    int ite;
    for (ite = 0; ite < items.size(); ++ite) {
      ItemStack s = (ItemStack) items.get(ite);
      String text = s.getDisplayName();
      if (this.showPrefix.isEnabled()) {
        text =
            TeamEsp.colorPrefix
                + Strings.get(352)
                + TeamEsp.colorPrefix
                + Strings.get(353)
                + (int) ref.distanceTo(entity)
                + TeamEsp.colorPrefix
                + Strings.get(354)
                + TeamEsp.colorPrefix
                + Strings.get(355)
                + text;
      }

      if (s.getMaxStackSize() > 1 && s.getCount() > 1) {
        text = text + TeamEsp.colorPrefix + Strings.get(356) + s.getCount();
      }

      maxWidth = Math.max(fontRenderer.getStringWidth(text) / 2, maxWidth);
      labels[ite] = text;
    }

    Minecraft.getPlayer().disableLightmap(1.0D);
    int color2 = 16777215;
    Color background = this.backgroundColor;
    float ratio = (float) (0.03333335D * this.scale.getValue());
    float fovFactor;
    if (this.scaleByDistance.isEnabled()) {
      fovFactor = ref.distanceTo(entity);
      if (fovFactor / 5.0F <= 2.0F) {
        fovFactor = 2.0F;
      } else {
        fovFactor /= 5.0F;
      }

      ratio = (float) (0.01666666753590107D * (fovFactor * this.scale.getValue()));
    }

    GlState.billboardRotate();

    OrientationHelper.applyRotation();
    int line;
    int half;
    int lineHeight;
    if (VersionInfo2.getCached() >= 35) {
      if (Minecraft.getOptions().getPerspective() == 0) {
        GL11.glTranslated(dx + 0.0D, dy + 0.25D + 0.5D, dz);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-Minecraft.getCamera().getYaw(), 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-Minecraft.getCamera().getPitch(), -1.0F, 0.0F, 0.0F);
      } else {
        RenderView view = Minecraft.getPlayer().getRenderOffset();
        GL11.glTranslated(
            dx + (Minecraft.getCamera().getX() - view.getScale().getX()),
            dy
                + (Minecraft.getCamera().getY() - view.getScale().getY())
                + 0.25D
                + 0.5D,
            dz + (Minecraft.getCamera().getZ() - view.getScale().getZ()));
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-Minecraft.getCamera().getYaw(), 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(Minecraft.getCamera().getPitch(), 1.0F, 0.0F, 0.0F);
      }
    } else {
      GL11.glTranslated(dx + 0.0D, dy + 0.25D + 0.5D, dz);
      GL11.glNormal3f(0.0F, 1.0F, 0.0F);
      if (Minecraft.getOptions().getPerspective() == 2) {
        GL11.glRotatef(-Minecraft.getCamera().getYaw(), 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(Minecraft.getCamera().getPitch(), -1.0F, 0.0F, 0.0F);
      } else {
        GL11.glRotatef(-Minecraft.getCamera().getYaw(), 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(Minecraft.getCamera().getPitch(), 1.0F, 0.0F, 0.0F);
      }
    }

    GL11.glScalef(-ratio, -ratio, ratio);
    DepthState.enable();
    DepthState.setDepthMask(false);
    DepthState.disableTexture2D();
    DepthState.enableBlend();
    DepthState.setBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
    lineHeight = fontRenderer.getLineSpacing();
    half = maxWidth;
    int fontHeight = -(lineHeight * labels.length - 1);
    DepthState.enable();
    Mouse.drawRect((double) (-half) - 2.0D, fontHeight, half + 2.0D, 2.0D, background);
    DepthState.disable();
    GL11.glColor3f(1.0F, 1.0F, 1.0F);
    if (VersionInfo2.getCached() >= 35) {
      queue.flush();
      queue.push(Minecraft.getCamera().getRotation());
      queue.push(Quaternion.of(180.0F, 0.0F, 180.0F, true));
    }

    for (line = 0; line < labels.length; ++line) {
      int halfWidth = fontRenderer.getStringWidth(labels[line]) / 2;
      int fontY = -(fontRenderer.getFontHeight(labels[line]) - 1);
      if (VersionInfo2.getCached() >= 35) {
        Text2 labelText = Text2.of(labels[line]);
        RenderBuffer buffer =
            RenderBuffer.begin(RectProxy.create().getBounds());
        fontRenderer.drawBatch(
            labelText,
            -halfWidth,
            fontY + 2 - lineHeight * line,
            color2,
            false,
            queue.getHead().getData(),
            buffer,
            true,
            0,
            15728880);
        buffer.finish();
      } else {
        fontRenderer.drawString(
            labels[line], -halfWidth, fontY + 2 - lineHeight * line, color2);
      }
    }

    DepthState.disableBlend();
    DepthState.disableDepth();
    DepthState.setDepthMask(true);
    DepthState.disableBlend();
    DepthState.enableTexture2D();
    DepthState.setColor(1.0F, 1.0F, 1.0F, 1.0F);
    OrientationHelper.endOrientation();
    if (VersionInfo2.getCached() >= 35) {
      queue.clear();
    }

    GlState.popRenderMatrix();
    Minecraft.getPlayer().restoreLightmap(1.0D);
  }

  static List getGroups(NameTags nameTags) {
    return nameTags.groups;
  }
}
