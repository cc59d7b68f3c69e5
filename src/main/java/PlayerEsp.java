import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class PlayerEsp extends Module2 {

   private final BooleanSetting detailedTooltip;
   private final SliderSetting2 scale;
   private final BooleanSetting passiveMobArmor;
   private final SliderSetting2 maxDistance;
   private final HashMap bestEquipment;
   private final SliderSetting2 opacity;
   private final SliderSetting2 passiveMaxDistance;
   private final EnumValueHandle[] enchantTypes;
   private final BooleanSetting showArmor;
   private final BooleanSetting boostByEnchant;
   private final BooleanSetting showPlayerArmor;
   private final BooleanSetting playerEnabled;
   private final BooleanSetting showPlayerHeldItem;
   private final BooleanSetting mobsEnabled;
   private final BooleanSetting showPassiveMobs;
   private final BooleanSetting showPassiveArmor;
   private final SliderSetting2 mobMaxDistance;
   private final BooleanSetting passiveEnabled;
   private final String colorBetter;
   private final String colorWorse;
   private final BooleanSetting showMobEquipment;
   private final DecimalFormatter numberFormatter;
   private final Color alertBackground;
   private final Color normalBackground;
   private final String neutralColor;
   private final BooleanSetting showMobHealth;
   private final BooleanSetting hideFriendly;
   private final String separator = TeamEsp.colorPrefix + Strings.getString(617);
   private final BooleanSetting hideInvisible;
   private final BooleanSetting showMobEnchant;
   private final BooleanSetting distanceScale;
   private final BooleanSetting showPlayerHealth;
   private Object lastWorld;


   private String buildHealthLabel(LabelAccessor viewer, Entity target, boolean showHealth, boolean showArmor, boolean detailedTooltip, boolean showHeldItem) {
      String name = NameUtil.resolveName(target);
      String header = TeamEsp.colorPrefix + Strings.getString(667) + TeamEsp.colorPrefix + Strings.getString(668) + name;
      Minecraft.getPlayer().disableLightmap(1.0D);
      target.hasFlag(EntityFlag.PLAYER);
      String teamColor = Client.instance.getTeamManager().getTeamByName(target.getCustomName()).getColorCode();
      if(!Client.instance.getTeamManager().enabled.getValue7() && !Client.instance.getTeamManager().enabled.getValue7()) {
         char[] chars = name.toCharArray();
         int index = name.indexOf(teamColor);
         // walk back to the nearest formatting code before the team color and prepend it
         while(index >= 0) {
            if(chars[index] == '\u00a7') {
               char code = chars[index + 1];
               String codeString = new String(new char[]{code});
               teamColor = '\u00a7' + codeString + teamColor;
               break;
            }
            --index;
         }
      }

      String label = TeamEsp.colorPrefix + Strings.getString(669) + TeamEsp.colorPrefix + Strings.getString(670) + (int)viewer.getDistanceToEntity(target) + TeamEsp.colorPrefix + Strings.getString(671) + TeamEsp.colorPrefix + Strings.getString(672) + teamColor;
      if(target.hasFlag(EntityFlag.PLAYER) && new Entity2(target).getStats().isActive()) {
         label = TeamEsp.colorPrefix + Strings.getString(673) + TeamEsp.colorPrefix + Strings.getString(674) + label;
      }

      double health = (target.hasFlag(EntityFlag.PLAYER)?((ArmorRegistry)Client.instance.getModuleManager().getModule(ArmorRegistry.class)).getArmorValue(new Entity2(target.getValue())):target.getHealth()) / 2.0F;
      double healthPercent = 100.0D * (health / (double)(target.getMaxHealth() / 2.0F));
      String healthColor;
      if(healthPercent > 75.0D) {
         healthColor = Strings.getString(675);
      } else if(healthPercent > 50.0D) {
         healthColor = Strings.getString(676);
      } else if(healthPercent > 25.0D) {
         healthColor = Strings.getString(677);
      } else {
         healthColor = Strings.getString(678);
      }

      String healthText = this.numberFormatter.formatDouble(Math.floor((health + 0.25D) / 0.5D) * 0.5D);
      String result = String.format(Strings.getString(679), new Object[]{label, TeamEsp.colorPrefix, healthColor, healthText});
      if(target.getAbsorption() > 0.0F) {
         String absorptionText = this.numberFormatter.formatDouble(Math.floor((target.getAbsorption() + 0.25D) / 0.5D) * 0.5D);
         result = String.format(Strings.getString(680), new Object[]{result, TeamEsp.colorPrefix, Strings.getString(681), absorptionText});
      }

      return String.format(Strings.getString(682), new Object[]{result, this.getNameColor(viewer, target)});
   }

   private float getThreatScore(ItemStack stack) {
      if (stack.getItem().hasFlag(EntityFlag.WEAPON) || stack.getItem().hasFlag(EntityFlag.TOOL)) {
         float damageValue;
         if (stack.getItem().hasFlag(EntityFlag.WEAPON)) {
            WeaponItem weapon = new WeaponItem(stack.getItem().getValue());
            damageValue = weapon.getDamage();
         } else {
            ToolItem tool = new ToolItem(stack.getItem().getValue());
            damageValue = tool.getDamage();
         }

         float sharpnessBonus = ShaderUtils.getParameterValue(EnumValueHandle.getConstantFor16().getIndex(), stack) * 1.25F;
         float smiteBonus = ShaderUtils.getParameterValue(EnumValueHandle.getConstantFor20().getIndex(), stack) * 0.01F;
         return sharpnessBonus + damageValue + smiteBonus;
      } else {
         return 0.0F;
      }
   }

   private void drawEnchantments(ItemStack stack, int x, int y, double zLevel) {
      Map enchantments = BlockRegistry.readBlockMap(stack);
      int i = 0;
      Iterator iterator = enchantments.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         EnumValueHandle enchantTypeHandle = (EnumValueHandle)entry.getKey();
         short level = ((Short)entry.getValue()).shortValue();
         EnumValueHandle[] enumValueHandles = this.enchantTypes;
         int count = enumValueHandles.length;

         for(int index = 0; index < count; ++index) {
            EnumValueHandle enchant = enumValueHandles[index];
            if(enchantTypeHandle.equals(enchant)) {
               String label = enchantTypeHandle.getName(level).substring(0, 1).toLowerCase();
               String text;
               if(level > 99) {
                  text = label + Strings.getString(666);
               } else {
                  text = label + level;
               }

               double scale = 0.7D;
               double translation = 1.0D / scale;
               this.drawScaledText(text, (int)((double)x * translation), (int)((double)(-2 + (y + i)) * translation), scale, zLevel);
               i += 6;
               break;
            }
         }
      }

      int maxDamage = stack.getItem().getMaxDamage();
      double durability = (double)stack.getDamage();
      double damageRatio = durability / (double)maxDamage;
      durability = 1.0D - damageRatio;
      if(durability < 1.0D) {
         int shade = (int)Math.round(255.0D - damageRatio * 255.0D);
         ShapeRenderer.fillRect(x + 2, y + 13, 13.0F, 2.0F, Color.BLACK);
         ShapeRenderer.fillRect(x + 2, y + 13, 12.0F, 1.0F, new Color((255 - shade) / 4, 64, 0, 255));
         ShapeRenderer.drawRectDouble((double)(x + 2), (double)(y + 13), 13.0D * durability, 1.0D, Mouse.getHealthColor((float)durability));
      }

   }

   void drawScaledText(String text, int xPos, int yPos, double scale, double opacity) {
      int color = 16777215 | (255 & (int)opacity) << 24;
      double transScale = 1.0D / scale;
      GL11.glPushMatrix();
      GL11.glIsEnabled(GL11.GL_LIGHTING);
      GL11.glDisable(GL11.GL_LIGHTING);
      GL11.glScaled(scale, scale, scale);
      FontRenderer fontRenderer = Minecraft.getFontRenderer();
      fontRenderer.drawString(text, xPos, yPos, color);
      GL11.glScaled(transScale, transScale, transScale);
      GL11.glEnable(GL11.GL_LIGHTING);
      GL11.glPopMatrix();
   }

   private void renderPlayerTag(LabelAccessor viewer, Entity target, double x, double y, double z, boolean showArmor, boolean showHealth, boolean showEnchants, boolean detailedInfo, boolean showHeldItem, double distance, Queue2 queue) {
      double opacityValue = this.opacity.getValue6().doubleValue();
      if(viewer.isVisibleTo(target)) {
         opacityValue = 1.0D;
      }

      FontRenderer fontRenderer = Minecraft.getFontRenderer();
      target.hasFlag(EntityFlag.PLAYER);
      if(target.hasFlag(EntityFlag.PLAYER)) {
         Entity2 entityWrapper = new Entity2(target);
         this.prepareItemFrames(entityWrapper);
      }

      String healthInfo = this.buildHealthLabel(viewer, target, showHealth, showArmor, detailedInfo, showHeldItem);
      Color2 backgroundColor = target.isSprinting()?new Color2(this.alertBackground):new Color2(this.normalBackground);
      Color2 highlightColor = new Color2(backgroundColor);
      int textColor = 16777215;
      if(Client.instance.getFriendManager().isTeammate(target) || Client.instance.getTeamManager().isTracked(target)) {
         if(Client.instance.getTeamManager().enabled.getValue7()) {
            textColor = -12417292;
            highlightColor = new Color2(36, 255, 255, (int)(64.0D * opacityValue));
         }
      }

      if(Client.instance.getHudManager().isMarked(target)) {
         if(Client.instance.getHudManager().markEnabled.getValue7()) {
            textColor = -12417292;
            highlightColor = new Color2(255, 29, 29, (int)(128.0D * opacityValue));
         }
      }

      if(Client.instance.getTeamManager().isTracked(target)) {
         if(Client.instance.getTeamManager().enabled.getValue7()) {
            textColor = Client.instance.getTeamManager().trackerColor.getColorValue();
            highlightColor = new Color2(Client.instance.getTeamManager().trackerColor.getColorValue());
         }
      }

      if(((MurdererTracker)Client.instance.getModuleManager().getModule(MurdererTracker.class)).isMurderer(target)) {
         textColor = -59882;
      }

      if(target.isOnGround()) {
         textColor = 65530;
      }

      backgroundColor.setAlpha((int)((double)backgroundColor.getAlpha() * opacityValue));
      highlightColor.setAlpha((int)((double)highlightColor.getAlpha() * opacityValue));
      Color2 textColorObj = new Color2(textColor);
      textColorObj.setAlpha((int)((double)textColorObj.getAlpha() * opacityValue));
      int textColorInt = textColorObj.getRgb();
      float labelHeight = (float)(0.03333335D * this.scale.getValue6().doubleValue());
      if(this.distanceScale.getValue7()) {
         float distanceValue = (float)distance;
         float distanceFactor = 2.0F;
         if((double)distanceValue / 5.0D > 2.0D) {
            distanceFactor = (float)((double)distanceValue / 5.0D);
         }

         labelHeight = (float)(0.01666666753590107D * ((double)distanceFactor * this.scale.getValue6().doubleValue()));
      }

      int halfWidth = fontRenderer.getStringWidth(healthInfo) / 2;
      int labelTop = -(fontRenderer.getFontHeight(healthInfo) - 1);
      GlState.billboardRotate();
      OrientationHelper.applyRotation();
      if(ProtocolVersion.getCached() >= 35) {
         if(Minecraft.getOptions().getPerspective() == 0) {
            GL11.glTranslated(x, y + target.getWalkingSpeed() + 0.2D, z);
            GL11.glNormal3f(0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-Minecraft.getCamera().getYaw(), 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-Minecraft.getCamera().getPitch(), -1.0F, 0.0F, 0.0F);
         } else {
            VectorAccessor renderVector = Minecraft.getPlayer().getRenderVector();
            double perspX = Minecraft.getCamera().getEyeX() - renderVector.getScale().getX();
            double perspY = Minecraft.getCamera().getEyeY() - renderVector.getScale().getY();
            double perspZ = Minecraft.getCamera().getEyeZ() - renderVector.getScale().getZ();
            GL11.glTranslated(x + perspX, y + perspY + target.getWalkingSpeed() + 0.4000000059604645D, z + perspZ);
            GL11.glNormal3f(0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-Minecraft.getCamera().getYaw(), 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(Minecraft.getCamera().getPitch(), 1.0F, 0.0F, 0.0F);
         }
      } else {
         GL11.glTranslated(x + 0.0D, y + target.getWalkingSpeed() + 0.5D, z);
         GL11.glNormal3f(0.0F, 1.0F, 0.0F);
         if(Minecraft.getOptions().getPerspective() == 2) {
            GL11.glRotatef(-Minecraft.getCamera().getYaw(), 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(Minecraft.getCamera().getPitch(), -1.0F, 0.0F, 0.0F);
         } else {
            GL11.glRotatef(-Minecraft.getCamera().getYaw(), 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(Minecraft.getCamera().getPitch(), 1.0F, 0.0F, 0.0F);
         }
      }

      GL11.glScalef(-labelHeight, -labelHeight, labelHeight);
      DepthState.push();
      DepthState.setDepthMask(false);
      DepthState.disableTexture();
      DepthState.enableBlend();
      DepthState.setBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
      Mouse.drawHealthBar((double)(-halfWidth) - 2.0D, (double)labelTop, (double)halfWidth + 2.0D, 2.0D, 1.0D, new Color(backgroundColor.getRgb(), true), new Color(highlightColor.getRgb(), true));
      DepthState.pop();
      if(ProtocolVersion.getCached() >= 35) {
         queue.flush();
         queue.push(Minecraft.getCamera().getViewMatrix());
         queue.push(Quaternion.of(180.0F, 0.0F, 180.0F, true));
         Text2 bufferHandle = Text2.create(healthInfo);
         RenderBuffer bufferHandle1 = RenderBuffer.allocate(RectProxy.create().getBounds());
         fontRenderer.drawTextBuffer(bufferHandle, -halfWidth, labelTop + 2, textColorInt, false, queue.getHead().getBufferHandle(), bufferHandle1, true, 0, 15728880);
         bufferHandle1.release();
         queue.clear();
      } else {
         fontRenderer.drawText(healthInfo, -halfWidth, labelTop + 2, textColorInt);
      }

      Collection armorItems = target.getArmorItems();
      int itemCount = -((int)armorItems.stream().filter(PlayerEsp::isNonEmptyStack).count() * 10) - 5;
      Iterator iterator = armorItems.iterator();

      while(iterator.hasNext()) {
         Object listElement = iterator.next();
         ItemStack2 stackWrapper = new ItemStack2(listElement);
         if(stackWrapper.getCount() > 0) {
            PotionType potionTypeEnum = PotionType.values()[stackWrapper.getTypeIndex()];
            DepthState.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            Minecraft.getItemRenderer().renderIcon(ItemStackData.getIconData());
            GL11.glScaled(0.5D, 0.5D, 0.5D);
            if(potionTypeEnum.isHidden()) {
               if(ProtocolVersion.getCached() >= 35) {
                  queue.flush();
                  queue.push(Minecraft.getCamera().getViewMatrix());
               }

               int textureX = 198;
               int potionIndex = potionTypeEnum.getIndex();
               int potionTextureX = potionIndex % 8 * 18;
               int potionTextureY = textureX + potionIndex / 8 * 18;
               Mouse.drawTexture(itemCount + 6, labelTop - 30, potionTextureX, potionTextureY, 18, 18);
               fontRenderer.drawTextQueued(this.formatNumber(stackWrapper.getLevel() + 1), itemCount + 6, labelTop - 30, -1, queue);
               itemCount += 20;
               if(ProtocolVersion.getCached() >= 35) {
                  queue.clear();
               }
            }

            GL11.glScaled(2.0D, 2.0D, 2.0D);
         }
      }

      GlState.billboardRotate();
      if(target.hasFlag(EntityFlag.PLAYER)) {
         Entity2 playerWrapper = new Entity2(target);
         this.drawHeldItems(playerWrapper, opacityValue, queue);
      }

      GlState.popRenderMatrix();
      DepthState.disableBlend();
      DepthState.disableAlpha();
      DepthState.setDepthMask(true);
      DepthState.disableBlend();
      DepthState.disableAlphaTest();
      DepthState.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      OrientationHelper.endOrientation();
      GlState.popRenderMatrix();
      Minecraft.getPlayer().enableLightmap(1.0D);
   }

   static void staticInit() {}

   private void prepareItemFrames(Entity2 wrapper) {
      Object[] inventory = wrapper.getInventory().getSlots().toArray();
      if(!wrapper.getHeldItem().isEmpty()) {
         ItemStack heldItem = wrapper.getHeldItem();
         SpriteBatches.prepareBatchDefault(heldItem.getItem().getItemId(), heldItem.getDamage());
      }

      int invIndex = inventory.length - 1;

      while(invIndex > -1) {
         ItemStack invStack = new ItemStack(inventory[invIndex]);
         if(!invStack.isEmpty()) {
            SpriteBatches.prepareBatchDefault(invStack.getItem().getItemId(), invStack.getDamage());
         }

         --invIndex;
      }

   }

   @Override
   public void onUpdate(TurnProcessor event) {
      LabelAccessor viewer = Minecraft.getLocalPlayer();
      World world = Minecraft.getWorld();

      if (viewer.isPresent() && this.playerEnabled.getValue7() && this.detailedTooltip.getValue7()) {
         if (this.lastWorld == null || world.getValue() != this.lastWorld) {
            this.bestEquipment.clear();
            this.lastWorld = world.getValue();
         }

         if (world.isPresent()) {
            Iterator iterator = world.getEntities().iterator();

            while (iterator.hasNext()) {
               Object listEntity = iterator.next();
               EntityProxy entityWrapper = new EntityProxy(listEntity);
               if (this.isValidTarget(entityWrapper, world, viewer) && entityWrapper.hasFlag(EntityFlag.PLAYER)) {
                  Entity2 playerWrapper = new Entity2(listEntity);
                  if (playerWrapper.getHeldItem().isPresent()) {
                     ItemStack mainHand = playerWrapper.getHeldItem();
                     if (mainHand.getItem().hasFlag(EntityFlag.WEAPON) || mainHand.getItem().hasFlag(EntityFlag.TOOL)) {
                        if (this.bestEquipment.containsKey(playerWrapper.getEntityId())) {
                           ItemStack currentBest = (ItemStack) this.bestEquipment.get(playerWrapper.getEntityId());
                           float currentScore = this.getThreatScore(mainHand);
                           float bestScore = this.getThreatScore(currentBest);
                           if (currentScore >= bestScore) {
                              this.bestEquipment.put(playerWrapper.getEntityId(), playerWrapper.getHeldItem());
                           }

                           continue;
                        }

                        this.bestEquipment.put(playerWrapper.getEntityId(), playerWrapper.getHeldItem());
                     }
                  }
               }
            }
         }
      } else if (!this.bestEquipment.isEmpty()) {
         this.bestEquipment.clear();
      }

   }

   private boolean isValidTarget(EntityProxy proxy, World shape, LabelAccessor viewer) {
      if (shape.isEmpty()) {
         return false;
      } else if (TeamEsp.isUsedEntity(proxy)) {
         return false;
      } else if (EntityFlag.EXCLUDED != null && proxy.hasFlag(EntityFlag.EXCLUDED)) {
         return false;
      } else if (viewer.getValue().equals(proxy.getValue())) {
         return false;
      } else if (Client.instance.getFriendManager().passesFilter(proxy) && this.hideFriendly.getValue7()) {
         return false;
      } else if (!shape.getEntries().contains(proxy.getValue())) {
         return false;
      } else if (proxy.isEmpty()) {
         return false;
      } else if (!proxy.hasFlag(EntityFlag.LIVING)) {
         return false;
      } else if (this.hideInvisible.getValue7() && proxy.isHidden()) {
         return false;
      } else {
         if (proxy.hasFlag(EntityFlag.PLAYER)) {
            if (!this.playerEnabled.getValue7()) {
               return false;
            }

            if (this.maxDistance.getValue6().doubleValue() != 0.0D && viewer.getDistanceToEntity(proxy) > this.maxDistance.getValue6().doubleValue()) {
               return false;
            }
         }

         if (DistanceCalc.isMobEntity(proxy)) {
            if (!this.mobsEnabled.getValue7()) {
               return false;
            }

            if (this.mobMaxDistance.getValue6().doubleValue() != 0.0D && viewer.getDistanceToEntity(proxy) > this.mobMaxDistance.getValue6().doubleValue()) {
               return false;
            }
         }

         if (DistanceCalc.isPassiveMob(proxy)) {
            if (!this.passiveEnabled.getValue7()) {
               return false;
            }

            return this.passiveMaxDistance.getValue6().doubleValue() == 0.0D || !(viewer.getDistanceToEntity(proxy) > this.passiveMaxDistance.getValue6().doubleValue());
         }

         return true;
      }
   }

   public PlayerEsp() {
      super(Strings.getString(615), -16711936, Category.LIGHT_BLUE, Strings.getString(616));
      this.neutralColor = TeamEsp.colorPrefix + Strings.getString(618);
      this.colorWorse = TeamEsp.colorPrefix + Strings.getString(619);
      this.colorBetter = TeamEsp.colorPrefix + Strings.getString(620);
      this.normalBackground = new Color(20, 20, 20, 128);
      this.alertBackground = new Color(115, 0, 4, 128);
      this.hideInvisible = BooleanSetting.createParsed(this, Strings.getString(621), false, Strings.getString(622));
      this.distanceScale = BooleanSetting.createParsed(this, Strings.getString(623), true, Strings.getString(624));
      this.hideFriendly = BooleanSetting.createParsed(this, Strings.getString(625), true, Strings.getString(626));
      this.playerEnabled = BooleanSetting.create(this, Strings.getString(627), true);
      this.showPlayerArmor = BooleanSetting.create(this, Strings.getString(628), false);
      this.showPlayerHealth = BooleanSetting.create(this, Strings.getString(629), false);
      this.showArmor = BooleanSetting.create(this, Strings.getString(630), false);
      this.showPlayerHeldItem = BooleanSetting.create(this, Strings.getString(631), false);
      this.maxDistance = SliderSetting2.createSliderWithLabel(this, Strings.getString(632), Strings.getString(633), Strings.getString(634), 0.0D, 0.0D, 250.0D, 1.0D, Strings.getString(635));
      this.detailedTooltip = BooleanSetting.createParsed(this, Strings.getString(636), false, Strings.getString(637) + TeamEsp.colorPrefix + Strings.getString(638) + this.separator + Strings.getString(639) + TeamEsp.colorPrefix + Strings.getString(640) + this.separator + Strings.getString(641) + TeamEsp.colorPrefix + Strings.getString(642) + this.separator + Strings.getString(643));
      this.boostByEnchant = BooleanSetting.createParsed(this, Strings.getString(644), false, Strings.getString(645));
      this.mobsEnabled = BooleanSetting.create(this, Strings.getString(646), false);
      this.showMobEquipment = BooleanSetting.create(this, Strings.getString(647), false);
      this.showMobHealth = BooleanSetting.create(this, Strings.getString(648), false);
      this.showMobEnchant = BooleanSetting.create(this, Strings.getString(649), false);
      this.mobMaxDistance = SliderSetting2.createSliderWithLabel(this, Strings.getString(650), Strings.getString(651), Strings.getString(652), 0.0D, 0.0D, 250.0D, 1.0D, Strings.getString(653));
      this.passiveEnabled = BooleanSetting.create(this, Strings.getString(654), false);
      this.showPassiveMobs = BooleanSetting.create(this, Strings.getString(655), false);
      this.showPassiveArmor = BooleanSetting.create(this, Strings.getString(656), false);
      this.passiveMobArmor = BooleanSetting.create(this, Strings.getString(657), false);
      this.passiveMaxDistance = SliderSetting2.createSliderWithLabel(this, Strings.getString(658), Strings.getString(659), Strings.getString(660), 0.0D, 0.0D, 250.0D, 1.0D, Strings.getString(661));
      this.scale = SliderSetting2.createSliderWithStep(this, Strings.getString(662), Strings.getString(663), "", 0.1D, 1.0D, 1.5D, 0.1D);
      this.opacity = SliderSetting2.createSimpleSlider(this, Strings.getString(664), Strings.getString(665), "", 0.0D, 1.0D, 1.0D);
      this.numberFormatter = new DecimalFormatter(1);
      this.enchantTypes = new EnumValueHandle[]{EnumValueHandle.getConstantFor0(), EnumValueHandle.getConstantFor34(), EnumValueHandle.getConstantFor16(), EnumValueHandle.getConstantFor20(), EnumValueHandle.getConstantFor32(), EnumValueHandle.getConstantFor2(), EnumValueHandle.getConstantFor48(), EnumValueHandle.getConstantFor50(), EnumValueHandle.getConstantFor49(), EnumValueHandle.getConstantFor35(), EnumValueHandle.getConstantFor51(), EnumValueHandle.getConstantFor7(), EnumValueHandle.getConstantFor19()};
      this.bestEquipment = new HashMap();
      this.playerEnabled.addChildren(this.showPlayerArmor, this.showPlayerHealth, this.showPlayerHeldItem, this.maxDistance, this.showArmor, this.detailedTooltip);
      this.mobsEnabled.addChildren(this.showMobEquipment, this.showMobHealth, this.showMobEnchant, this.mobMaxDistance);
      this.passiveEnabled.addChildren(this.showPassiveMobs, this.showPassiveArmor, this.passiveMobArmor, this.passiveMaxDistance);
      this.detailedTooltip.addChildren(this.boostByEnchant);
      this.registerSettings(this.hideInvisible, this.distanceScale, this.scale, this.hideFriendly, this.playerEnabled, this.showPlayerArmor, this.showPlayerHealth, this.showPlayerHeldItem, this.maxDistance, this.showArmor, this.detailedTooltip, this.boostByEnchant, this.mobsEnabled, this.showMobEquipment, this.showMobHealth, this.showMobEnchant, this.mobMaxDistance, this.passiveEnabled, this.showPassiveMobs, this.showPassiveArmor, this.passiveMobArmor, this.passiveMaxDistance);
   }

   private static boolean isNonEmptyStack(Object element) {
      return new ItemStack2(element).getCount() > 0;
   }

   private double getEnchantBonus(ItemStack stack) {
      if(stack.isPresent() && stack.getItem().hasFlag(EntityFlag.ARMOR)) {
         ArmorItem armorItem = new ArmorItem(stack.getItem());
         return armorItem.getProtection() + (100 - armorItem.getProtection()) * ShaderUtils.getParameterValue(EnumValueHandle.getConstantFor0().getIndex(), stack) * 0.0075D;
      }

      return 0.0D;
   }

   private String getNameColor(LabelAccessor viewer, Entity target) {
      String nameColor = this.neutralColor;
      Entity2 targetWrapper = new Entity2(target.getValue());
      if(viewer.isPresent() && targetWrapper.isPresent()) {
         ItemStack targetWeapon = (ItemStack)this.bestEquipment.getOrDefault(targetWrapper.getEntityId(), null);
         float targetScore = 0.0F;
         if(targetWeapon != null && targetWeapon.isPresent()) {
            targetScore += this.getThreatScore(targetWeapon);
            if(targetWrapper.hasItemOf(InventoryUtil.createType5())) {
               ItemStack2 targetEnchant = targetWrapper.getItemOf(InventoryUtil.createType5());
               if(targetEnchant.getCount() > 0) {
                  targetScore = (float)((double)targetScore * (1.375D * (double)targetEnchant.getLevel()));
               }
            }
         }

         for(Object item : targetWrapper.getInventory().getSlots()) {
            targetScore = (float)((double)targetScore + this.getEnchantBonus(new ItemStack(item)));
         }

         float viewerScore = this.getMaxArmorScore(viewer);
         if(this.boostByEnchant.getValue7() && viewer.hasItemOf(InventoryUtil.createType5())) {
            ItemStack2 viewerEnchant = viewer.getItemOf(InventoryUtil.createType5());
            if(viewerEnchant.getCount() > 0) {
               viewerScore = (float)((double)viewerScore * (1.375D * (double)viewerEnchant.getLevel()));
            }
         }

         for(Object invItem : viewer.getInventory().getSlots()) {
            viewerScore = (float)((double)viewerScore + this.getEnchantBonus(new ItemStack(invItem)));
         }

         if(viewerScore > targetScore) {
            nameColor = this.colorBetter;
         } else if(viewerScore < targetScore) {
            nameColor = this.colorWorse;
         }
      }

      return nameColor;
   }

   @Override
   public void onRender(EventRender event) {
      if(this.detailedTooltip.getValue7() && (this.lastWorld == null || Minecraft.getWorld().getValue() != this.lastWorld)) {
         this.bestEquipment.clear();
         this.lastWorld = Minecraft.getWorld().getValue();
      }

      LabelAccessor viewer = Minecraft.getLocalPlayer();
      World world = Minecraft.getWorld();
      double camX = Minecraft.getCamera().getEyeX();
      double camY = Minecraft.getCamera().getEyeY();
      double camZ = Minecraft.getCamera().getEyeZ();
      double relViewerX = viewer.getPrevX() + (viewer.getX() - viewer.getPrevX()) * (double)event.getPartialTicks() - camX;
      double relViewerY = viewer.getPrevY() + (viewer.getY() - viewer.getPrevY()) * (double)event.getPartialTicks() - camY;
      double relViewerZ = viewer.getPrevZ() + (viewer.getZ() - viewer.getPrevZ()) * (double)event.getPartialTicks() - camZ;
      ArrayList collectedTargets = new ArrayList();
      Iterator entryIterator = world.getEntries().iterator();

      while(entryIterator.hasNext()) {
         Object worldEntry = entryIterator.next();
         EntityProxy entityWrapper = new EntityProxy(worldEntry);
         if(this.isValidTarget(entityWrapper, world, viewer)) {
            collectedTargets.add(entityWrapper);
         }
      }

      Collections.sort(collectedTargets, new TargetComparator(this, viewer));
      Iterator targetIterator = collectedTargets.iterator();

      while(targetIterator.hasNext()) {
         EntityProxy entityWrapper = (EntityProxy)targetIterator.next();
         if(entityWrapper.hasFlag(EntityFlag.LIVING) && !TeamEsp.isUsedEntity(entityWrapper)) {
            GL11.glPushMatrix();
            Entity target = new Entity(entityWrapper);
            double relX = target.getPrevX() + (target.getX() - target.getPrevX()) * (double)event.getPartialTicks() - camX;
            double relY = target.getPrevY() + (target.getY() - target.getPrevY()) * (double)event.getPartialTicks() - camY;
            double relZ = target.getPrevZ() + (target.getZ() - target.getPrevZ()) * (double)event.getPartialTicks() - camZ;
            double distance = DistanceCalc.computeDistance(relX, relY, relZ, relViewerX, relViewerY, relViewerZ);
            if(entityWrapper.hasFlag(EntityFlag.PLAYER) && this.playerEnabled.getValue7()) {
               this.renderPlayerTag(viewer, target, relX, relY, relZ, this.showPlayerArmor.getValue7(), this.showPlayerHealth.getValue7(), this.showArmor.getValue7(), this.detailedTooltip.getValue7(), this.showPlayerHeldItem.getValue7(), distance, event.getQueue());
            } else if(DistanceCalc.isMobEntity(entityWrapper) && this.mobsEnabled.getValue7()) {
               this.renderPlayerTag(viewer, target, relX, relY, relZ, this.showMobEquipment.getValue7(), this.showMobHealth.getValue7(), false, false, this.showMobEnchant.getValue7(), distance, event.getQueue());
            } else if(DistanceCalc.isPassiveMob(entityWrapper) && this.passiveEnabled.getValue7()) {
               this.renderPlayerTag(viewer, target, relX, relY, relZ, this.showPassiveMobs.getValue7(), this.showPassiveArmor.getValue7(), false, false, this.passiveMobArmor.getValue7(), distance, event.getQueue());
            }

            GL11.glPopMatrix();
         }
      }

   }

   private float getMaxArmorScore(LabelAccessor viewer) {
      float maxScore = 0.0F;
      int slot = 0;

      while (true) {
         // the player's inventory window has 45 slots
         if (slot >= 45) {
            return maxScore;
         }
         if (viewer.getContainer().getSlot(slot).hasStack()) {
            float score = this.getThreatScore(viewer.getContainer().getSlot(slot).getStack());
            if (score > maxScore) {
               maxScore = score;
            }
         }

         ++slot;
      }
   }

   // builds the level label from its thousands, hundreds, tens and ones parts
   private String formatNumber(int number) {
      String[] thousands = new String[]{"", Strings.getString(683), Strings.getString(684), Strings.getString(685)};
      String[] hundreds = new String[]{"", Strings.getString(686), Strings.getString(687), Strings.getString(688), Strings.getString(689), Strings.getString(690), Strings.getString(691), Strings.getString(692), Strings.getString(693), Strings.getString(694)};
      String[] tens = new String[]{"", Strings.getString(695), Strings.getString(696), Strings.getString(697), Strings.getString(698), Strings.getString(699), Strings.getString(700), Strings.getString(701), Strings.getString(702), Strings.getString(703)};
      String[] ones = new String[]{"", Strings.getString(704), Strings.getString(705), Strings.getString(706), Strings.getString(707), Strings.getString(708), Strings.getString(709), Strings.getString(710), Strings.getString(711), Strings.getString(712)};
      String thousandsStr = thousands[number / 1000];
      String hundredsStr = hundreds[number % 1000 / 100];
      String tensStr = tens[number % 100 / 10];
      String onesStr = ones[number % 10];
      return thousandsStr + hundredsStr + tensStr + onesStr;
   }

   @Override
   public void onRenderHand(EventRenderHand event) {
      if(Minecraft.getWorld().isEmpty()) {
         return;
      } else {
         LabelAccessor viewer = Minecraft.getLocalPlayer();
         EntityProxy targetWrapper = event.getOrigin();
         if(TeamEsp.containsId(targetWrapper.getNumericId())) {
            event.setCancelled(true);
         }

         if(!this.isValidTarget(targetWrapper, Minecraft.getWorld(), viewer)) {
            return;
         } else {
            event.setCancelled(true);
         }
      }
   }

   public void drawHeldItems(Entity2 wrapper, double opacity, Queue2 queue) {
      Minecraft.getPlayer().disableLightmap(1.0D);
      double scale = 1.1D;
      double invScale = 1.0D / scale;
      GL11.glPushMatrix();
      if(ProtocolVersion.getCached() >= 35) {
         GL11.glRotatef(-Minecraft.getCamera().getYaw() + 180.0F, 0.0F, 1.0F, 0.0F);
         GL11.glRotatef(Minecraft.getCamera().getPitch(), -1.0F, 0.0F, 0.0F);
      }

      GL11.glScaled(scale, scale, scale);
      int offsetX = -5;
      int offsetY = -26;
      Object[] inventory = wrapper.getInventory().getSlots().toArray();

      for(Object item : inventory) {
         offsetX -= 10;
      }

      DepthState.push();
      ItemStack heldItem;
      if(!wrapper.getHeldItem().isEmpty()) {
         offsetX += 5;
         heldItem = wrapper.getHeldItem();
         if(!heldItem.getItem().isEmpty()) {
            SpriteBatches.drawImageScaled(wrapper.getHeldItem(), offsetX, offsetY, 16, 16, (float)opacity);
            this.drawEnchantments(wrapper.getHeldItem(), offsetX, offsetY, opacity);
         }
      }

      offsetX += 5;
      int i = inventory.length - 1;

      while(i > -1) {
         heldItem = new ItemStack(inventory[i]);
         if(!heldItem.isEmpty()) {
            offsetX += 15;
            ItemStack invStack = ItemStack.fromItem(heldItem.getItem());
            SpriteBatches.drawImageScaled(invStack, offsetX, offsetY, 16, 16, (float)opacity);
            this.drawEnchantments(heldItem, offsetX, offsetY, opacity);
         }

         --i;
      }

      GL11.glScaled(invScale, invScale, invScale);
      GlState.popRenderMatrix();
      Minecraft.getPlayer().enableLightmap(1.0D);
   }
}
