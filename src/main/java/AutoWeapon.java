public class AutoWeapon extends Module2 {
   private final BooleanSetting switchOnRightClickSetting = BooleanSetting.createParsed(this, Strings.get(4380), false, Strings.get(4381));
   private final SliderSetting2 cooldownDelay = SliderSetting2.createSliderWithLabel(this, Strings.get(4382), Strings.get(4383), Strings.get(4384), 0.0D, 0.0D, 500.0D, 50.0D, Strings.get(4385));
   private int previousSlot;
   private final Timer2 swapTimer;
   private final BooleanSetting returnSetting;
   private final SliderSetting2 swapDelay;
   private final BooleanSetting switchBackSetting;
   private final SliderSetting2 returnDelay;
   private final Timer2 switchTimer;
   private final Timer2 reEnableTimer;
   private boolean active;
   private boolean wasActive;

   public AutoWeapon() {
      super(Strings.get(4378), 6485058, Category.GOLD, Strings.get(4379));
      this.returnSetting = BooleanSetting.createParsed(this, Strings.get(4386), false, Strings.get(4387));
      this.swapDelay = SliderSetting2.createSliderWithLabel(this, Strings.get(4388), Strings.get(4389), Strings.get(4390), 50.0D, 350.0D, 1000.0D, 50.0D, Strings.get(4391));
      this.switchBackSetting = BooleanSetting.createParsed(this, Strings.get(4392), false, Strings.get(4393));
      this.returnDelay = SliderSetting2.createSliderWithLabel(this, Strings.get(4394), Strings.get(4395), Strings.get(4396), 50.0D, 550.0D, 1500.0D, 50.0D, Strings.get(4397));
      this.previousSlot = -1;
      this.reEnableTimer = new Timer2();
      this.switchTimer = new Timer2();
      this.swapTimer = new Timer2();
      this.returnSetting.addChildren(this.swapDelay);
      this.switchBackSetting.addChildren(this.returnDelay);
      this.addSettings(this.switchOnRightClickSetting, this.cooldownDelay, this.returnSetting, this.swapDelay, this.switchBackSetting, this.returnDelay);
   }

   @Override
   public void onEnable() {
      this.setUpdateInterval(50L, true);
   }

   static void clinitProxy() {
   }

   @Override
   public void onUpdate() {
      if (!Minecraft.getPlayer().isEmpty()) {
         if (!Minecraft.getCurrentScreen().isPresent()) {
            boolean versionFlag = TeamEsp.checkVersion();
            BlockState target = Minecraft.getCrosshairTarget();
            if (target.getBlock().isEmpty() && !target.getShape().equals(Shape.empty())) {
               if (!this.switchBackSetting.getValue7() || this.active) {
                  float bestSpeed = 1.0F;
                  int bestSlot = -1;
                  Inventory inventory = Minecraft.getPlayer().getInventory();

                  for(int slot = 0; slot < 9; ++slot) {
                     ItemStack stack = inventory.getStack(slot);
                     if (!stack.isEmpty()) {
                        float speed = stack.getMiningSpeed(target.getWorld(), target.getPos(), target.getState());
                        ItemType item = stack.getItem();
                        if (item.isPresent() && item.isInstanceOf(EntityFlag.TOOL) && (new ToolItem(item)).getTier().equals(ToolTiers.getSlowTier())) {
                           speed /= 2.0F;
                        }

                        if (speed > bestSpeed) {
                           bestSpeed = speed;
                           bestSlot = slot;
                        }
                     }
                  }

                  if (this.reEnableTimer.hasElapsed(this.cooldownDelay.getValue6().longValue()) && bestSlot != -1) {
                     this.switchTimer.reset();
                     if (this.previousSlot == -1) {
                        this.previousSlot = Minecraft.getPlayer().getInventory().getSelectedSlot();
                     }

                     if (bestSlot != -1) {
                        Minecraft.getPlayer().getInventory().setSelectedSlot(bestSlot);
                     }
                  }
               }
            } else if (target.getBlock().isPresent() && this.switchOnRightClickSetting.getValue7()) {
               float bestScore = 1.0F;
               int bestSlot = -1;
               Inventory inventory = Minecraft.getPlayer().getInventory();

               for(int slot = 0; slot < 9; ++slot) {
                  ItemStack stack = inventory.getStack(slot);
                  if (!stack.isEmpty() && !stack.getItem().isEmpty() && (stack.getItem().isInstanceOf(EntityFlag.SWORD) || stack.getItem().isInstanceOf(EntityFlag.TOOL))) {
                     float score = (float)TeamEsp.computeWeightedScore(stack);
                     // small bias so swords win ties
                     if (stack.getItem().isInstanceOf(EntityFlag.SWORD)) {
                        score = (float)(score + 0.01D);
                     }

                     if (score > bestScore) {
                        bestScore = score;
                        bestSlot = slot;
                     }
                  }
               }

               if (this.reEnableTimer.hasElapsed(this.cooldownDelay.getValue6().longValue()) && bestSlot != -1) {
                  this.switchTimer.reset();
                  if (this.previousSlot == -1) {
                     this.previousSlot = Minecraft.getPlayer().getInventory().getSelectedSlot();
                  }

                  if (bestSlot != -1) {
                     Minecraft.getPlayer().getInventory().setSelectedSlot(bestSlot);
                  }
               }
            }

            if (this.switchTimer.hasElapsed(this.swapDelay.getValue6().longValue()) && this.previousSlot != -1) {
               if (this.returnSetting.getValue7()) {
                  Minecraft.getPlayer().getInventory().setSelectedSlot(this.previousSlot);
               }

               this.previousSlot = -1;
            }

            if (target.isPresent() && target.getShape().equals(Shape.full())) {
               if (!this.wasActive) {
                  ;
               }

               if (this.swapTimer.hasElapsed(this.returnDelay.getValue6().longValue())) {
                  this.active = true;
               }
            } else {
               if (this.active) {
                  this.active = false;
               }

               this.swapTimer.reset();
            }

            this.wasActive = versionFlag;
         }
      }
   }
}
