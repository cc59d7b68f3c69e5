import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class StorageESP extends Module2 {
   private final BooleanSetting showTileEntities = BooleanSetting.createParsed(this, Strings.get(788), true, Strings.get(789));
   private final BooleanSetting showEnchantTables = BooleanSetting.create(this, Strings.get(790), true);
   private final BooleanSetting showSpawners;
   private final BooleanSetting showItemFrames;
   private final BooleanSetting showChests;
   private final BooleanSetting showHoppers;
   private final BooleanSetting showMinecarts;
   private final BooleanSetting showBoats;
   private final BooleanSetting showBeds;
   private final ColorSetting enchantTableColor;
   private final ColorSetting spawnerColor;
   private final ColorSetting itemFrameColor;
   private final ColorSetting chestColor;
   private final ColorSetting hopperColor;
   private final ColorSetting minecartColor;
   private final ColorSetting boatColor;
   private final ColorSetting bedColor;
   private final CameraInterpolator camera;

   public StorageESP() {
      super(Strings.get(787), 3465010, Category.LIGHT_BLUE);
      this.showSpawners = BooleanSetting.create(this, Strings.get(791), true);
      this.showItemFrames = BooleanSetting.create(this, Strings.get(792), false);
      this.showChests = BooleanSetting.create(this, Strings.get(793), false);
      this.showHoppers = BooleanSetting.create(this, Strings.get(794), false);
      this.showMinecarts = BooleanSetting.create(this, Strings.get(795), false);
      this.showBoats = BooleanSetting.create(this, Strings.get(796), false);
      this.showBeds = BooleanSetting.create(this, Strings.get(797), false);
      this.enchantTableColor = ColorSetting.fromColor(this, Strings.get(798), new Color(1, 255, 146, 100));
      this.spawnerColor = ColorSetting.fromColor(this, Strings.get(799), new Color(255, 0, 0, 100));
      this.itemFrameColor = ColorSetting.fromColor(this, Strings.get(800), new Color(126, 21, 156, 100));
      this.chestColor = ColorSetting.fromColor(this, Strings.get(801), new Color(138, 138, 138, 255));
      this.hopperColor = ColorSetting.fromColor(this, Strings.get(802), new Color(90, 90, 90, 255));
      this.minecartColor = ColorSetting.fromColor(this, Strings.get(803), new Color(1, 20, 200, 100));
      this.boatColor = ColorSetting.fromColor(this, Strings.get(804), new Color(70, 200, 200, 100));
      this.bedColor = ColorSetting.fromColor(this, Strings.get(805), new Color(255, 255, 255, 100));
      this.showEnchantTables.addChildren(this.enchantTableColor);
      this.showSpawners.addChildren(this.spawnerColor);
      this.showItemFrames.addChildren(this.itemFrameColor);
      this.showChests.addChildren(this.chestColor);
      this.showHoppers.addChildren(this.hopperColor);
      this.showMinecarts.addChildren(this.minecartColor);
      this.showBoats.addChildren(this.boatColor);
      this.showBeds.addChildren(this.bedColor);
      this.addSettings(this.showTileEntities, this.showEnchantTables, this.enchantTableColor, this.showSpawners, this.spawnerColor, this.showItemFrames, this.itemFrameColor, this.showChests, this.chestColor, this.showHoppers, this.hopperColor, this.showMinecarts, this.minecartColor, this.showBoats, this.boatColor, this.showBeds, this.bedColor);
      this.camera = Minecraft.getCameraInterpolator();
   }

   static void clinitProxy() {
   }

   @Override
   public void onRender(EventRender event) {
      GlState.billboardRotate();
      Minecraft.getGameRenderer().beginOverlay(1.0D);
      Mouse.beginRender();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glLineWidth(1.5F);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glDisable(GL11.GL_DEPTH_TEST);
      GL11.glDepthMask(false);
      this.camera.getInterpolatedX();
      this.camera.getInterpolatedY();
      this.camera.getInterpolatedZ();

      for(Object entry : Minecraft.getWorld().getLinks()) {
         Object first = null;
         Object second = null;
         if (!this.showEnchantTables.getValue7() && !this.showSpawners.getValue7() || !EntityFlag.ENCHANTING_TABLE.isInstance(entry)) {
            if (this.showItemFrames.getValue7() && EntityFlag.ITEM_FRAME.isInstance(entry)) {
               this.itemFrameColor.getTargetColor();
               new EntityWrapper(entry);
               continue;
            }

            if (this.showChests.getValue7() && EntityFlag.CHEST.isInstance(entry)) {
               this.chestColor.getTargetColor();
               continue;
            }

            if (this.showHoppers.getValue7() && EntityFlag.HOPPER.isInstance(entry)) {
               this.hopperColor.getTargetColor();
               continue;
            }

            if (this.showBoats.getValue7() && EntityFlag.BOAT.equals(entry.getClass())) {
               this.boatColor.getTargetColor();
               continue;
            }

            if (this.showMinecarts.getValue7() && EntityFlag.MINECART.equals(entry.getClass())) {
               this.minecartColor.getTargetColor();
               continue;
            }

            if (VersionInfo2.getCached() >= 23 && this.showBeds.getValue7() && EntityFlag.BED.isInstance(entry)) {
               this.bedColor.getTargetColor();
            }

            continue;
         }

         ItemStackRef ref = new ItemStackRef(entry);
         int damage = 0;
         if (VersionInfo2.getCached() >= 35) {
            if (EntityFlag.SPAWNER.isInstance(ref)) {
               damage = 1;
            }
         } else {
            damage = ref.getDamage();
         }

         if (this.showEnchantTables.getValue7()) {
            this.enchantTableColor.getTargetColor();
            ItemStackRef target = ref;
         }

         if (this.showSpawners.getValue7() && damage == 1) {
            this.spawnerColor.getTargetColor();
            ItemStackRef target = ref;
         }
      }

      GL11.glDepthMask(true);
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
      GL11.glDisable(GL11.GL_BLEND);
      Mouse.endRender();
      Minecraft.getGameRenderer().endOverlay(1.0D);
      GlState.popRenderMatrix();
   }

}
