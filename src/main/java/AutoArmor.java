import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutoArmor extends Module2
{
   private final BooleanSetting enabledSetting;
   private final BooleanSetting prioritizeSetting;
   private final BooleanSetting closeSetting;
   private final BooleanSetting shuffleSetting;
   private final SliderSetting delaySetting;
   private final ItemListSetting ignoreFilter;
   private final Timer2 delayTimer;
   boolean active;
   boolean paused;
   private int lastSlot;
   private ArrayList slotQueue;
   private final int[] helmetSlots;
   private final int[] chestplateSlots;
   private final int[] leggingsSlots;
   private final int[] bootsSlots;

   public AutoArmor()
   {
      super(Strings.get(1446), -208, Category.GOLD, Strings.get(1447));
      this.enabledSetting = BooleanSetting.createParsed(this, Strings.get(1448), false, Strings.get(1449));
      this.prioritizeSetting = BooleanSetting.createParsed(this, Strings.get(1450), false, Strings.get(1451));
      this.closeSetting = BooleanSetting.createParsed(this, Strings.get(1452), false, Strings.get(1453));
      this.shuffleSetting = BooleanSetting.createParsed(this, Strings.get(1454), false, Strings.get(1455));
      this.delaySetting = SliderSetting.createSlider(this, Strings.get(1456), Strings.get(1457), "", 0.0D, 150.0D, 200.0D, 300.0D, 5.0D);
      this.ignoreFilter = ItemListSetting.createFromList(this, Strings.get(1458), Strings.get(1459), ItemListSetting.defaultColor, Collections.emptyList());
      this.delayTimer = new Timer2();
      this.active = false;
      this.paused = false;
      this.lastSlot = -1;
      this.slotQueue = new ArrayList();
      this.addSettings(this.enabledSetting, this.prioritizeSetting, this.closeSetting, this.shuffleSetting, this.delaySetting, this.ignoreFilter);
      if (VersionInfo2.getCached() >= 35) {
         this.helmetSlots = new int[]{633, 629, 625, 641, 645, 637};
         this.chestplateSlots = new int[]{623, 627, 631, 635, 639, 643};
         this.leggingsSlots = new int[]{622, 630, 626, 634, 638, 642};
         this.bootsSlots = new int[]{624, 632, 628, 636, 640, 644};
      } else {
         this.helmetSlots = new int[]{313, 309, 317, 305, 301};
         this.chestplateSlots = new int[]{311, 307, 315, 303, 299};
         this.leggingsSlots = new int[]{310, 306, 314, 302, 298};
         this.bootsSlots = new int[]{312, 308, 316, 304, 300};
      }

   }

   private boolean isInventoryIdle() {
      PlayerContainer playerInv = MinecraftWrapper.getPlayer().getInventoryContainer();

      for(int i = 9; i < 45; ++i) {
         ItemStackWrapper itemstack = playerInv.getSlot(i).getStack();
         if (itemstack.isEmpty() || itemstack.toString().contains(Strings.get(1470))) {
            return false;
         }
      }

      return true;
   }

   private boolean shouldSkipSlot(ItemStackWrapper itemstack) {
      if (itemstack.getItemType().isPresent() && itemstack.getItemType().isInstanceOf(EntityFlag.SWORD)) {
         return TeamEsp.computeWeightedScore(itemstack) <= this.getBestArmorValue();
      } else {
         if (itemstack.getItemType().isPresent() && itemstack.getItemType().isInstanceOf(EntityFlag.ARMOR)) {
            if (this.getArmorSlotType(itemstack) == -1) {
               Client.log(Strings.get(1465));
               return true;
            }

            if (this.getArmorSlotType(itemstack) != -1) {
               return !this.hasBetterEquipped(this.getArmorSlotType(itemstack), itemstack);
            }
         }

         return itemstack.getItemType().isPresent() && itemstack.getItemType().isInstanceOf(EntityFlag.POTION) && this.containsUsableItem(itemstack);
      }
   }

   // Extra delay grows with the grid distance between the two slots.
   private int getDelayTicks(int from, int to) {
      int fromCol = from % 9;
      int fromRow = (from - fromCol) / 9;
      int toCol = to % 9;
      int toRow = (to - toCol) / 9;
      double distance = DistanceCalc.distance(toCol, toRow, fromCol, fromRow);
      if (distance < 3.0D) {
         distance = 0.0D;
      }

      return (int)(distance * 30.0D);
   }

   private double getArmorScore(ItemStackWrapper itemstack) {
      if (!itemstack.isPresent()) {
         return 0.0D;
      } else if (!itemstack.getItemType().isInstanceOf(EntityFlag.ARMOR)) {
         return 0.0D;
      } else {
         ArmorItemWrapper item = new ArmorItemWrapper(itemstack.getItemType());
         int baseDef = item.getArmorValue();
         int durability = 100 - baseDef * 4;
         int unbreaking = ShaderUtils.getParameterValue(0, itemstack);
         return (double)baseDef + durability * unbreaking * 4 * 0.0075D;
      }
   }

   private boolean hasBetterEquipped(int slotType, ItemStackWrapper found) {
      LabelAccessor player = MinecraftWrapper.getPlayer();
      if (player.isEmpty()) {
         return true;
      } else {
         for(int i = 0; i < 45; ++i) {
            if (player.getInventoryContainer().getSlot(i).hasStack()) {
               ItemStackWrapper worn = player.getInventoryContainer().getSlot(i).getStack();
               if (!worn.isEmpty() && !worn.getItemType().isEmpty() && worn.getItemType().isInstanceOf(EntityFlag.ARMOR)) {
                  ArmorItemWrapper wornItem = new ArmorItemWrapper(worn.getItemType().getValue());
                  int foundItem = 0;
                  if (slotType == 8 && worn.getItemName().contains(Strings.get(1466))) {
                     foundItem = this.getArmorScore(worn) + wornItem.getArmorValue() > this.getArmorScore(found) + (new ArmorItemWrapper(found.getItemType().getValue())).getArmorValue() ? 1 : 0;
                  }

                  if (slotType == 7 && worn.getItemName().contains(Strings.get(1467))) {
                     foundItem = this.getArmorScore(worn) + wornItem.getArmorValue() > this.getArmorScore(found) + (new ArmorItemWrapper(found.getItemType().getValue())).getArmorValue() ? 1 : 0;
                  }

                  if (slotType == 6 && worn.getItemName().contains(Strings.get(1468))) {
                     foundItem = this.getArmorScore(worn) + wornItem.getArmorValue() > this.getArmorScore(found) + (new ArmorItemWrapper(found.getItemType().getValue())).getArmorValue() ? 1 : 0;
                  }

                  if (slotType == 5 && worn.getItemName().contains(Strings.get(1469))) {
                     foundItem = this.getArmorScore(worn) + wornItem.getArmorValue() > this.getArmorScore(found) + (new ArmorItemWrapper(found.getItemType().getValue())).getArmorValue() ? 1 : 0;
                  }

                  if (foundItem == 1) {
                     return false;
                  }
               }
            }
         }

         return true;
      }
   }

   private double getBestArmorValue() {
      LabelAccessor player = MinecraftWrapper.getPlayer();
      double best = 0.0D;

      for(int i = 0; i < 45; ++i) {
         if (player.getInventoryContainer().getSlot(i).hasStack()) {
            ItemStackWrapper stack = player.getInventoryContainer().getSlot(i).getStack();
            if (stack.getItemType().isPresent() && stack.getItemType().isInstanceOf(EntityFlag.SWORD) && TeamEsp.computeWeightedScore(stack) > best) {
               best = TeamEsp.computeWeightedScore(stack);
            }
         }
      }

      return best;
   }

   private int getArmorSlotType(ItemStackWrapper itemstack) {
      for(int i : this.helmetSlots) {
         if (itemstack.getItemType().getId() == i) {
            return 8;
         }
      }

      for(int i : this.bootsSlots) {
         if (itemstack.getItemType().getId() == i) {
            return 7;
         }
      }

      for(int i : this.chestplateSlots) {
         if (itemstack.getItemType().getId() == i) {
            return 6;
         }
      }

      for(int i : this.leggingsSlots) {
         if (itemstack.getItemType().getId() == i) {
            return 5;
         }
      }

      return -1;
   }

   private boolean isSafeItem(ShaderUniform accessor) {
      InventoryWrapper inventory = accessor.getVariable();
      String title = accessor.getVariableName();
      if (VersionInfo2.getCached() >= 35) {
         String localized = TranslatedText.of(Strings.get(1461)).getString().toLowerCase();
         String localized2 = TranslatedText.of(Strings.get(1462)).getString().toLowerCase();
         return title.equalsIgnoreCase(localized) || title.equalsIgnoreCase(localized2);
      } else {
         String localized = TranslatedText.of(Strings.get(1463)).getUnformattedText().toLowerCase();
         String localized2 = TranslatedText.of(Strings.get(1464)).getUnformattedText().toLowerCase();
         if (!inventory.hasCustomName()) {
            return true;
         } else {
            return title.equalsIgnoreCase(localized) || title.equalsIgnoreCase(localized2);
         }
      }
   }

   private boolean containsUsableItem(ItemStackWrapper itemStack) {
      if (itemStack.getItemType().isPresent() && itemStack.getItemType().isInstanceOf(EntityFlag.POTION)) {
         PotionItemWrapper book = new PotionItemWrapper(itemStack.getItemType().getValue());
         List alwaysEnchants = book.getEffects(itemStack);

         for(Object enchantResource : alwaysEnchants) {
            ItemStack2 enchant = new ItemStack2(enchantResource);
            if (enchant.getId() == 19 || enchant.getId() == 7 || enchant.getId() == 2 || enchant.getId() == 18 || enchant.getId() == 15) {
               return true;
            }
         }
      }

      return false;
   }

   public boolean isActive() {
      return this.isEnabled() && this.active;
   }

   @Override
   public void onTick(ModeEntity mode) {
      if (!((AutoFarm)Client.INSTANCE.getModuleManager().getModule(AutoFarm.class)).hasPendingActions() && !((Fly)Client.INSTANCE.getModuleManager().getModule(Fly.class)).isOpening() && !((AutoArmor2)Client.INSTANCE.getModuleManager().getModule(AutoArmor2.class)).isRunning() && !Client.INSTANCE.getEntityFilter().canHighlight()) {
         if (MinecraftWrapper.getPlayer().isEmpty()) {
            return;
         }

         if (MinecraftWrapper.getWorld().isEmpty()) {
            return;
         }

         if (this.paused && this.slotQueue.isEmpty()) {
            if (this.delayTimer.hasElapsed(SettingValues.get(this.delaySetting))) {
               this.active = true;
               MinecraftWrapper.getPlayer().closeScreen();
               this.paused = false;
               this.lastSlot = -1;
            }

            this.active = false;
            return;
         }

         if (MinecraftWrapper.getCurrentScreen().isEmpty() || !MinecraftWrapper.getCurrentScreen().isInstanceOf(EntityFlag.CHEST_GUI)) {
            this.active = false;
            return;
         }

         ShaderUniform accessor = new ShaderUniform(MinecraftWrapper.getCurrentScreen());
         if (this.enabledSetting.getBooleanValue() && !this.isSafeItem(accessor)) {
            this.active = false;
            return;
         }

         if (!this.closeSetting.getBooleanValue() && this.isInventoryIdle()) {
            this.paused = true;
            this.delayTimer.reset();
            this.active = false;
            return;
         }

         if (!this.slotQueue.isEmpty()) {
            int slotId = (Integer)this.slotQueue.get(0);
            int delay = this.getDelayTicks(this.lastSlot, slotId);
            if (this.delayTimer.hasElapsed(SettingValues.get(this.delaySetting) + delay)) {
               this.active = true;
               this.lastSlot = slotId;
               MinecraftWrapper.getPlayerController().windowClick(accessor.getContainer().getWindowId(), slotId, 0, 1, MinecraftWrapper.getPlayer());
               this.delayTimer.reset();
               this.slotQueue.remove(0);
            }

            return;
         }

         InventoryWrapper inventory;
         this.active = false;
         if (!this.closeSetting.getBooleanValue()) {
            this.paused = true;
            this.delayTimer.reset();
         }

         this.lastSlot = -1;
         this.slotQueue.clear();
         this.slotQueue.clear();
         inventory = accessor.getVariable();
         int i = 0;

         while(true) {
            if (i >= inventory.getSize()) {
               if (this.prioritizeSetting.getBooleanValue()) {
                  this.slotQueue = this.sortSlots(this.slotQueue);
               }

               if (this.shuffleSetting.getBooleanValue() && this.shuffleSetting.getBooleanValue()) {
                  Collections.shuffle(this.slotQueue);
                  this.slotQueue.sort(new GridDistanceComparator(this.lastSlot));
               }
               break;
            }

            ItemStackWrapper stack = inventory.getStackInSlot(i);
            if (!stack.isEmpty() && !stack.toString().contains(Strings.get(1460))) {
               if (!this.ignoreFilter.matchesAny(stack, true) && (!this.prioritizeSetting.getBooleanValue() || !this.shouldSkipSlot(stack))) {
                  this.slotQueue.add(i);
               }
            }

            ++i;
         }
      } else {
         this.active = false;
      }
   }

   // Keeps potions and other items, but only the best sword and the best piece for each armor slot.
   private ArrayList sortSlots(ArrayList slots) {
      double highest = 0.0D;
      int bestArmorSlot = -1;
      int slotBootsIndex = -1;
      int slotLegsIndex = -1;
      int slotTorsoIndex = -1;
      int slotHeadIndex = -1;
      double highestBoots = 0.0D;
      double highestLegs = 0.0D;
      double highestTorso = 0.0D;
      double highestHead = 0.0D;
      ShaderUniform accessor = new ShaderUniform(MinecraftWrapper.getCurrentScreen().getValue());
      InventoryWrapper inventory = accessor.getVariable();
      ArrayList returnSlots = new ArrayList();

      for(int i = 0; i < slots.size(); ++i) {
         ItemStackWrapper itemstack = inventory.getStackInSlot((Integer)slots.get(i));
         if (!itemstack.isEmpty()) {
            ItemType itemType = itemstack.getItemType();
            if (!itemType.isEmpty()) {
               if (itemType.isInstanceOf(EntityFlag.POTION)) {
                  returnSlots.add(slots.get(i));
               } else if (itemType.isInstanceOf(EntityFlag.SWORD)) {
                  double damage = TeamEsp.computeWeightedScore(itemstack);
                  if (damage > highest) {
                     bestArmorSlot = (Integer)slots.get(i);
                     highest = damage;
                  }
               } else if (itemType.isInstanceOf(EntityFlag.ARMOR)) {
                  int slotType = this.getArmorSlotType(itemstack);
                  if (slotType != -1) {
                     ArmorItemWrapper armor = new ArmorItemWrapper(itemType.getValue());
                     double tempHighest;
                     if (slotType == 8 && itemstack.getItemName().contains(Strings.get(1471))) {
                        tempHighest = (double)armor.getArmorValue();
                        tempHighest += this.getArmorScore(itemstack);
                        if (tempHighest > highestHead) {
                           slotHeadIndex = (Integer)this.slotQueue.get(i);
                           highestHead = tempHighest;
                        }
                     } else if (slotType == 7 && itemstack.getItemName().contains(Strings.get(1472))) {
                        tempHighest = (double)armor.getArmorValue();
                        tempHighest += this.getArmorScore(itemstack);
                        if (tempHighest > highestBoots) {
                           slotBootsIndex = (Integer)this.slotQueue.get(i);
                           highestBoots = tempHighest;
                        }
                     } else if (slotType == 6 && itemstack.getItemName().contains(Strings.get(1473))) {
                        tempHighest = (double)armor.getArmorValue();
                        tempHighest += this.getArmorScore(itemstack);
                        if (tempHighest > highestTorso) {
                           slotTorsoIndex = (Integer)this.slotQueue.get(i);
                           highestTorso = tempHighest;
                        }
                     } else if (slotType == 5 && itemstack.getItemName().contains(Strings.get(1474))) {
                        tempHighest = (double)armor.getArmorValue();
                        tempHighest += this.getArmorScore(itemstack);
                        if (tempHighest > highestLegs) {
                           slotLegsIndex = (Integer)this.slotQueue.get(i);
                           highestLegs = tempHighest;
                        }
                     }
                  }
               } else {
                  returnSlots.add(slots.get(i));
               }
            }
         }
      }

      returnSlots.add(bestArmorSlot);
      returnSlots.add(slotHeadIndex);
      returnSlots.add(slotBootsIndex);
      returnSlots.add(slotTorsoIndex);
      returnSlots.add(slotLegsIndex);
      ArrayList removeSlots = new ArrayList();
      removeSlots.add(-1);
      returnSlots.removeAll(removeSlots);
      return returnSlots;
   }

}
