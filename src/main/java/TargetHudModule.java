import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

/**
 * HUD widget for the current target: head or model, name, health bar with absorption overlay, and
 * an armor row. updateState picks the target and onRender draws it.
 */
public class TargetHudModule extends Widget2 {
   /**
    * Fill for the head and armor boxes: the theme accent darkened, with alpha 190 of 255.
    */
   ColorRgb backgroundGradient = (new ColorRgb(theme.accent.darker())).withAlpha(190);
   private final Color shadowColor = new Color(-2130728448);
   private Object lastTargetKey;
   private final Timer2 targetTimer = new Timer2();
   private Entity currentTarget;
   /**
    * Static and shared by all instances. Maps item id to the highest durability seen, which is the
    * 100% reference for each arc. initArmorCountCache must run before anything is drawn.
    */
   private static Map armorCountCache;
   Entity previousTarget;
   float displayedHealth = 0.0F;

   /**
    * Draws one durability arc and icon per armor entry, stepping 14.5 px to the right each time.
    * An empty list clears the whole cache.
    */
   private void drawPotionList(Entity player, double startX, double startY, boolean isBackground) {
      double x = startX;
      ArrayList items = this.getArmorEntries(player);
      if (items.isEmpty()) {
         if (!armorCountCache.isEmpty()) {
            armorCountCache.clear();
         }

      } else {
         for (Iterator itemIterator = items.iterator(); itemIterator.hasNext(); x += 14.5D) {
            ItemStack2 item = (ItemStack2) itemIterator.next();
            List entriesToRemove = new LinkedList();
            // The stored reference only rises. If durability later drops, the arc shows the drop
            // against the old maximum.
            if (!armorCountCache.containsKey(item.getItemId()) || (Integer) armorCountCache.get(item.getItemId()) < item.getDurability()) {
               armorCountCache.put(item.getItemId(), item.getDurability());
            }

            ArrayList armorIds = new ArrayList();
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
               Object obj = iterator.next();
               armorIds.add(new ItemStack2(obj).getItemId());
            }

            // Ids no longer worn are dropped, so an item put back on starts from its current
            // durability. They are collected first and removed afterwards, because removing while
            // iterating keySet would throw ConcurrentModificationException.
            iterator = armorCountCache.keySet().iterator();

            while (iterator.hasNext()) {
               Integer entry = (Integer) iterator.next();
               if (!armorIds.contains(entry)) {
                  entriesToRemove.add(entry);
               }
            }

            iterator = entriesToRemove.iterator();

            while (iterator.hasNext()) {
               Integer remove = (Integer) iterator.next();
               armorCountCache.remove(remove);
            }

            // The id was stored above in this same pass, so drawProgressArc's cache lookup finds a
            // value.
            this.drawProgressArc((float) x, (float) startY, item);
            ItemIcon.drawIcon(item, (float) x + 1.0F, (float) startY + 1.0F, 9, 9, 1.0F);
         }

      }
   }

   @Override
   public void onEnable() {
      this.drawTarget(false);
   }

   @Override
   public double getHeight() {
      return 0;
   }

   private float toPercent(float part, float total) {
      return part / total * 100.0F;
   }

   static void initArmorCountCache() {
      armorCountCache = new HashMap();
   }

   /**
    * Percent is durability over the cached maximum. For example, 300 of 400 gives 75%, a 270° arc
    * in the full colour. Above 50% uses fullColor, over 25% up to 50% uses midColor, and 25% or
    * less uses lowColor.
    */
   private void drawProgressArc(float x, float y, ItemStack2 item) {
      float offsetX = x;
      float percent = this.toPercent((float) item.getDurability(), (float) (Integer) armorCountCache.get(item.getItemId()));
      Color color = theme.fullColor;
      if (percent > 25.0F && percent <= 50.0F) {
         color = theme.midColor;
      } else if (percent <= 25.0F) {
         color = theme.lowColor;
      }

      float angle = 360.0F * (percent / 100.0F);
      if (HudSettings.getInstance().shadowOption.getValue()) {
         ShapeRenderer.drawCircle(offsetX - 0.5F, y - 0.5F, 12.0D, 0.5D, new Color(0, 0, 0, 150));
      }

      // A full ring is drawn only at exactly 360°, which means durability equals the cached
      // maximum.
      if (angle == 360.0F) {
         ShapeRenderer.drawRing(offsetX - 1.0F, y - 1.0F, 12.0F, 2.0F, 1.0F, color);
      } else {
         ShapeRenderer.drawStar(offsetX - 1.0F, y - 1.0F, 13.0F, 0.7F, 0.5F, 270.0F, -angle, color);
      }

   }

   public TargetHudModule() {
      this.setBorderColor(theme.borderColor);
   }

   /**
    * Chooses the target once per update. EntityCache wins, PlayerTracker is the fallback, and each
    * pick restarts the 3000 ms timer.
    */
   @Override
   public void updateState() {
      ShapeAccessor targetSet = GameState.getTargetSet();
      // On the first call, or when the target set's key changes, the old target is forgotten.
      if (this.lastTargetKey == null || targetSet.isPresent() && !targetSet.getValue().equals(this.lastTargetKey)) {
         this.currentTarget = null;
         this.lastTargetKey = GameState.getTargetSet().getValue();
      }

      if (!GameState.getLocalPlayer().isEmpty() && !targetSet.isEmpty()) {
         if (this.currentTarget != null && !GameState.getTargetSet().getEntries().contains(this.currentTarget.getValue())) {
            this.currentTarget = null;
         }

         if (this.currentTarget != null) {
            double deltaX = this.currentTarget.getX() - this.currentTarget.getPrevX();
            double deltaY = this.currentTarget.getY() - this.currentTarget.getPrevY();
            double deltaZ = this.currentTarget.getZ() - this.currentTarget.getPrevZ();
            // The larger of the per-tick movement and the distance from the local player. The
            // target is dropped if either exceeds 10, if it left the set, or if it was not
            // refreshed within 3000 ms.
            double motion = Math.max(MathUtil.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ),
                    GameState.getLocalPlayer().getDistanceToEntity(this.currentTarget));
            if (!GameState.getTargetSet().getEntries().contains(this.currentTarget.getValue()) || motion > 10.0D
                    || this.targetTimer.hasElapsed(3000L)) {
               this.currentTarget = null;
            }
         }

         EntityCache entityCache = (EntityCache) Client.core.getServices().getService(EntityCache.class);
         if (entityCache.getTarget() != null) {
            this.currentTarget = entityCache.getTarget();
            this.targetTimer.reset();
         }

         if (this.currentTarget == null) {
            PlayerTracker playerTracker = (PlayerTracker) Client.core.getServices().getService(PlayerTracker.class);
            if (playerTracker.getTarget() != null) {
               this.currentTarget = playerTracker.getTarget();
               this.targetTimer.reset();
            }
         }

      } else {
         this.currentTarget = null;
      }
   }

   private void drawArmorItems(Entity player, double startX, double startY, boolean isBackground) {
      ArrayList armorItems = new ArrayList();
      List armorItemsList = new ArrayList(Arrays.asList(
              ItemStack.of(ItemType.byName(Strings.getString(5114))),
              ItemStack.of(ItemType.byName(Strings.getString(5115))),
              ItemStack.of(ItemType.byName(Strings.getString(5116))),
              ItemStack.of(ItemType.byName(Strings.getString(5117))),
              ItemStack.of(ItemType.byName(Strings.getString(5118))))
      );
      double offsetX = 0.0D;
      // Five boxes with a 1 px gap share the row. For example, a height value of 110 with startX
      // 36 right of posX gives (110 - 36 - 10) / 5 = 12.8 per box.
      double armorBoxSize = (this.getHeightValue() - (startX - this.getPosX()) - 5.0D - 5.0D) / 5.0D;

      for (ItemStack armorItem : (List<ItemStack>) armorItemsList) {
         ShapeRenderer.drawRoundRectSoft(startX + offsetX, startY, armorBoxSize, armorBoxSize, this.backgroundGradient);
         SpriteBatches.drawImage(armorItem, (float) (startX + offsetX + 1.0D), (float) (startY + 1.0D), 10, 10, 1.0F, 1.0F);
         offsetX += armorBoxSize + 1.0D;
      }
   }

   @Override
   public void onRenderOverlay(ItemSlot2 slot) {
   }

   /**
    * Shared by onEnable (isBackground false) and onRender (true). Clears the target when there is
    * no local player or no target set.
    */
   private void drawTarget(boolean isBackground) {
      if (!GameState.getLocalPlayer().isEmpty() && !GameState.getTargetSet().isEmpty()) {
         if (this.currentTarget != null && !GameState.getTargetSet().getEntries().contains(this.currentTarget.getValue())) {
            this.currentTarget = null;
         }

         BlockState hitResult;
         EntityProxy block;
         // With the look-at option on, a looked-at block flagged TARGET_BLOCK becomes the target
         // and restarts the timer.
         if (HudSettings.getInstance().lookAtOption.getValue()) {
            hitResult = GameState.getTargetedBlock();
            if (hitResult.isPresent() && hitResult.getBlock().isPresent()) {
               block = hitResult.getBlock();
               if (block.isInstanceOf(FlagEntity.TARGET_BLOCK)) {
                  this.currentTarget = new Entity(block.getValue());
                  this.targetTimer.reset();
               }
            }
         }

         Entity player = this.currentTarget;
         if (!ModuleScreen.instance.isActive()) {
            Entity target = null;
            boolean hasOutlineColor = false;
            boolean targetActivation = false;
            if (this.previousTarget != null) {
               targetActivation = !this.previousTarget.equals(target);
            } else {
               targetActivation = true;
            }

            this.previousTarget = target;
            String headerText = Strings.getString(5119);
            float smallHead = 14.0F;
            float largeHead = 20.0F;
            float headSpacing = 2.0F;
            String playerName = target.getCustomName();
            // Entities flagged HAS_ARMOR show the ArmorRegistry value instead of their health.
            float playerHealth = target.isInstanceOf(FlagEntity.HAS_ARMOR)
                    ? ((ArmorRegistry)Client.core.getServices().getService(ArmorRegistry.class)).getArmorValue(new EntityProxy2(target.getValue()))
                    : target.getHealth();
            float maxHealth = target.getMaxHealth();
            float absorption = target.getAbsorption();
            float animationSpeed = 0.5F; // Скорость анимации

// **Анимация полоски здоровья**
            if (this.displayedHealth < playerHealth) {
               float diff = 1.0F - this.displayedHealth / playerHealth;
               this.displayedHealth += animationSpeed * diff;
            }
            if (this.displayedHealth > playerHealth) {
               float diff = playerHealth / this.displayedHealth;
               if (this.displayedHealth == 0.0F)
                  diff = 0.0F;
               this.displayedHealth -= animationSpeed * (1.0F - diff);
            }

            if (!Float.isNaN(this.displayedHealth) && Float.isFinite(this.displayedHealth)) {
            }

            this.displayedHealth = playerHealth;
            this.drawTargetInfo(
                    target,
                    playerName,
                    Math.max(this.displayedHealth, 0.0F),
                    maxHealth,
                    absorption,
                    isBackground
            );
         }

      } else {
         this.currentTarget = null;
      }
   }

   @Override
   public void onDisable() {
   }

   /**
    * Draws inside a 40 px tall panel starting 2 px below posY. The text column starts 5 px right
    * of the 31 px head area.
    */
   private void drawTargetInfo(Entity player, String playerName, float displayHealth, float maxHealth, float absorptionHealth, boolean useStencil) {
      double x = this.getPosX();
      double y = this.getPosY() + 2.0D;
      double width = (double)31;
      FontRenderer2 font = Client.core.getFontManager().getFont(0.9D);

      boolean shadow = HudSettings.getInstance().shadowOption.getValue();
      double height = 40.0D;
      if (HudSettings.getInstance().shadowOption.getValue()) {
         ColorRgb bgColor = new ColorRgb(this.getBackgroundColor());
         bgColor.withAlpha(180);
         ShapeRenderer.drawRoundRectSoft(x, y, this.getHeightValue(), height, bgColor);
      }

      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      // The matrix push and the depth save here are undone by restoreState and glPopMatrix below,
      // in reverse order.
      GL11.glPushMatrix();
      DepthState.saveState();
      DepthState.prepare();
      ShapeRenderer.drawRoundRectSoft(-14.0D, -26.0D, 25.0D, 25.0D, this.backgroundGradient);
      if (player.isInstanceOf(FlagEntity.HEAD_RENDER)) {
         float headSize = 25.0F;
         float cornerRadius = 8.0F;
         Color backgroundColor = new Color(0, 0, 0, 152);
         // Centers the 25 px head vertically: y + 40/2 - 25/2 = y + 7.5.
         ShapeRenderer.drawRoundRectOutline((float)x + 5.0F, (float)(y + height / 2.0D - (double)(headSize / 2.0F)), headSize, headSize, cornerRadius, backgroundColor);
         HeadRenderer.renderHead(player, (float)x + 5.0F, (float)(y + height / 2.0D - (double)(headSize / 2.0F)), (int)headSize, (int)headSize, Color.WHITE);
         if (player.getHurtTime() > 0) {
            // Red hurt tint fades as hurtTime falls, e.g. 10 gives alpha 127. java.awt.Color
            // throws for alpha outside 0..255, so hurtTime has to stay within 0..20.
            int alpha = (int)(255.0D * ((double)player.getHurtTime() / 20.0D));
            ShapeRenderer.drawRoundRectSoft((float)x + 5.0F, (float)(y + height / 2.0D - (double)(headSize / 2.0F)), 25.0D, 25.0D, new Color(255, 0, 0, alpha));
         }
      } else {
         double scale = player.getWalkingSpeed() > player.getAttributeValue() ? (double)player.getWalkingSpeed() : player.getAttributeValue();
         // Model size is 1.2 / scale * 18, e.g. scale 0.6 gives 36. The larger of the two speed
         // values is used, so a faster entity is drawn smaller.
         HealthBarRenderer.render(player.isInstanceOf(FlagEntity.OFFHAND) ? (int)x + 18 : (int)x + 16, player.isInstanceOf(FlagEntity.SNEAKING) ? (int)(y + 21.0D) : (int)(y + 32.0D), (int)(1.2D / scale * 18.0D), 0.0F, 0.0F, player);
      }

      RenderUtil.setScissor(x + 3.0D, y + 4.0D, width, width);
      // Standard alpha blending (SRC_ALPHA, ONE_MINUS_SRC_ALPHA). The scissor test is
      // switched off so the clip does not leak into later drawing.
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glDisable(GL11.GL_SCISSOR_TEST);
      DepthState.restoreState();
      GL11.glPopMatrix();
      double textX = x + width + 5.0D;
      // Clips the name to the text column so a long name does not draw past the panel.
      RenderUtil.setScissor(textX, y + 5.0D, this.getHeightValue() - width - 5.0D - 2.0D, font.getStringWidth(playerName) + 3.0D);
      font.drawString(playerName, textX, y + 5.0D, theme.textColor);
      GL11.glDisable(GL11.GL_SCISSOR_TEST);
      double healthBarY = y + 10.0D + 6.0D;
      double healthThickness = 3.0D;
      double totalBarWidth = this.getHeightValue() - (textX - this.getPosX()) - 5.0D;
      double barSpacing = 1.5D;
      float radius = 1.0F;
      // maxHealth is floored at 1 to avoid dividing by zero. For example, 15 of 20 fills 0.75 of
      // the bar, and the fill is capped at the full width.
      float baseFill = displayHealth / Math.max(maxHealth, 1.0F);
      float totalFill = (displayHealth + absorptionHealth) / Math.max(maxHealth, 1.0F);
      float shadowRadius = 1.5F;
      ShapeRenderer.drawShadowedRoundRect(textX, healthBarY, totalBarWidth, healthThickness, new Color(54, 54, 54, 255), true, shadowRadius, radius);
      Color healthColor = displayHealth > 0.0F ? RenderUtil.getHueColor(1.0F, true) : Color.RED;
      ShapeRenderer.drawShadowedRoundRect(textX, healthBarY, Math.min(totalBarWidth * baseFill, totalBarWidth), healthThickness, healthColor, false, shadowRadius, radius);
      if (absorptionHealth > 0.0F) {
         // Absorption shows 5 px per point, capped at 10 points (50 px). It starts 2 px before the
         // health fill ends and is pulled left by any overflow. For example, with a 60 px bar,
         // 0.75 fill and 4 points: the end would be 45 - 2 + 20 = 63, so the start moves 3 px left
         // to 40.
         float loss = Math.min(10.0F, absorptionHealth);
         double absorptionStartX = Math.max(textX, textX + totalBarWidth * baseFill - 2.0D);
         double maxX = textX + totalBarWidth;
         double drawnEndX = textX + totalBarWidth * baseFill;
         double calculatedWidth = (double)(10.0F * (loss / 2.0F));
         double overflow = maxX - (drawnEndX - 2.0D + calculatedWidth);
         if (overflow < 0.0D) {
            absorptionStartX -= Math.abs(overflow);
         }

         ShapeRenderer.drawShadowedRoundRect(absorptionStartX, healthBarY, calculatedWidth, healthThickness, this.shadowColor, true, shadowRadius, radius);
      }

      double barY = y + 22.0D;
      if (HudSettings.getInstance().armorOption.getValue()) {
         this.drawArmorItems(player, textX, barY, shadow);
         barY += 15.0D;
      }

   }

   /**
    * While disabled, this only clears the target. Otherwise a handle flagged IS_TARGET and not
    * IS_FRIEND becomes the target and restarts the timer.
    */
   public void onPacketTarget(FlaggedEntity event) {
      if (!this.isEnabled()) {
         this.currentTarget = null;
      } else {
         if (event.getHandle().isInstanceOf(FlagEntity.IS_TARGET) && !event.getHandle().isInstanceOf(FlagEntity.IS_FRIEND)) {
            this.currentTarget = new Entity(event.getHandle().getValue());
            this.targetTimer.reset();
         }

      }
   }

   /**
    * Entities without HAS_ARMOR yield no entries.
    */
   private ArrayList getArmorEntries(Entity player) {
      Collection armorItems = new ArrayList();
      if (player.isInstanceOf(FlagEntity.HAS_ARMOR)) {
         EntityProxy2 playerApi = new EntityProxy2(player);
         armorItems = playerApi.getArmorItems();
      }

      ArrayList itemStackList = new ArrayList();
      Iterator iterator = ((Collection) armorItems).iterator();

      while (iterator.hasNext()) {
         Object item = iterator.next();
         ItemStack2 itemStack = new ItemStack2(item);
         itemStackList.add(itemStack);
      }

      // When there is nothing to show and the module screen is not enabled, three placeholder
      // items are shown against a reference of 10000: 65% (full), 50% (mid) and 10% (low). The
      // cache is seeded only if one of the three ids is missing.
      if (itemStackList.isEmpty() && !ModuleScreen.instance.enabled) {
         itemStackList.add(ItemStack2.create(1, 6500, 0));
         itemStackList.add(ItemStack2.create(2, 5000, 0));
         itemStackList.add(ItemStack2.create(12, 1000, 0));
         if (!armorCountCache.containsKey(1) || !armorCountCache.containsKey(2) || !armorCountCache.containsKey(12)) {
            armorCountCache.put(1, 10000);
            armorCountCache.put(2, 10000);
            armorCountCache.put(12, 10000);
         }
      }

      return itemStackList;
   }

   @Override
   public double getWidth() {
      return 110.0D;
   }

   @Override
   public void onRender() {
      this.drawTarget(true);
   }
}
