/*
 * Configures an auto-clicker module. The constructor builds its toggles, sliders, item lists and
 * choice settings, nests dependent settings under their parents, registers them, and hands a
 * left-side InputController the subset it uses. onPacket recomputes wasEnabled from
 * checkPrerequisites on each event, and isRunning reports that cached result. canClick gates each
 * click on the target's item stack, runToggle and the selected state choice, and keeps a step
 * counter across calls.
 */
import java.util.Arrays;

public class ModuleSettings extends AutoClicker {
   private final ToggleOption3 stateLabel;
   private final ItemListSetting targetPicker;
   private final SliderSetting sizeSlider;
   private final Timer2 cooldownTimer;
   private final BooleanSetting lockToggle;
   /**
    * Step counter carried between canClick calls; it starts at 1 and each gated call ends by
    * setting it back to 1.
    */
   private int stepIndex;
   private final BooleanSetting sparkToggle;
   private final ToggleOption3 defaultLabel;
   private final BooleanSetting autoToggle;
   /**
    * Last result of checkPrerequisites, refreshed by onPacket.
    */
   private boolean wasEnabled;
   private final BooleanSetting runToggle;
   private final MultiChoiceSetting mainSelector;
   private final ToggleOption3 labelB;
   private final ToggleOption3 labelA;
   private final ToggleOption3 labelC;
   private final SliderSetting speedSlider;
   private final BooleanSetting pauseToggle;
   private final BooleanSetting dimToggle;
   private final BooleanSetting modeToggle;
   private final BooleanSetting delayToggle;
   private final ItemListSetting colorPicker;
   private final Timer2 delayTimer;
   private final BooleanSetting ringToggle;
   private final MultiChoiceSetting stateSelector;

   @Override
   public boolean isRunning() {
      return this.wasEnabled;
   }

   @Override
   public boolean isAutoEnabled() {
      return this.pauseToggle.getValue7();
   }

   @Override
   public boolean isEnabledByCheck() {
      return this.lockToggle.getValue7();
   }

   /**
    * Returns true at once when the module screen is inactive or the dispatcher is paused, so
    * neither state blocks clicking. Otherwise every check below must pass, in order.
    */
   private boolean checkPrerequisites() {
      if (!ModuleScreen.instance.isActive()) {
         return true;
      } else if (Dispatcher.instance.isPaused()) {
         return true;
      } else {
         LabelAccessor target = Minecraft.getTarget();
         if (target.isEmpty()) {
            return false;
         } else if (!this.delayToggle.getValue7() || !this.delayTimer.hasElapsed((long)this.sizeSlider.getRandomValue())) {
            return false;
         } else if (this.sparkToggle.getValue7() && !this.targetPicker.matchesFilterDefault(target.getHeldStack())) {
            return false;
         } else if (Minecraft.getPlayer().isInstanceOf(EntityFlag.CLICK_BLOCKER)) {
            return false;
         } else {
            BlockState blockState = Minecraft.getTargetBlock();
            // Only a present block with a full-cube shape passes. Any other block resets the delay
            // timer, so the wait starts over.
            if (blockState.isPresent() && blockState.getShape().equals(Shape.full())) {
               // The interaction runs only when this version check passes, but true is returned
               // either way.
               if (TeamEsp.checkVersion()) {
                  Interaction.interact(Minecraft.getPlayerController().getPos(), true, false);
               }

               return true;
            } else {
               this.delayTimer.reset();
               return false;
            }
         }
      }
   }

   @Override
   public boolean isHoldingKey() {
      return this.dimToggle.getValue7();
   }

   static void initClass() {
   }

   @Override
   public boolean canClick(InputController controller, LabelAccessor target) {
      boolean allowed = false;
      String time = Clock.currentTime();
      boolean defaultSelected = this.stateSelector.getSelectedChoice().equals(this.defaultLabel);
      ItemStack stack = target.getItemStack();
      // The target's stack must be non-empty and have a tag holder flagged CLICK_ITEM; anything
      // else refuses.
      if (!stack.isEmpty() && !stack.getTagHolder().isEmpty() && stack.getTagHolder().isInstanceOf(EntityFlag.CLICK_ITEM)) {
         if (this.runToggle.getValue7()) {
            // With runToggle on, the default choice allows the click directly, while the other
            // choice also needs the network to be online.
            allowed = defaultSelected || Network.isOnline();
            if (defaultSelected && allowed) {
               boolean screenOpen = false;
               if (Minecraft.getOptionalScreen().isPresent()) {
                  screenOpen = true;
               }

               // The click is refused unless the counter is 1 and a screen is open; a counter of 3
               // or more resets to 0.
               if (this.stepIndex != 1 || !screenOpen) {
                  allowed = false;
                  if (this.stepIndex >= 3) {
                     this.stepIndex = 0;
                  }
               }

               // An open screen bumps the counter and sends an array of four zero key codes.
               if (screenOpen) {
                  ++this.stepIndex;
                  Widget2.sendKeys(new int[4]);
               }

               // The counter returns to 1 whatever happened above, so every gated call starts from
               // the same value.
               this.stepIndex = 1;
            }
         }

         return allowed;
      } else {
         return false;
      }
   }

   @Override
   public void onPacket(TurnProcessor processor) {
      super.onPacket(processor);
      // Base handling runs first, then the prerequisite result is cached for isRunning.
      this.wasEnabled = this.checkPrerequisites();
   }

   public boolean isEnabled() {
      return this.runToggle.getValue7();
   }

   public ModuleSettings() {
      super(Strings.getString(3120));
      this.autoToggle = BooleanSetting.create(this, Strings.getString(3121), true);
      this.labelB = new ToggleOption3(Strings.getString(3122));
      this.labelA = new ToggleOption3(Strings.getString(3123));
      this.labelC = new ToggleOption3(Strings.getString(3124));
      this.mainSelector = MultiChoiceSetting.createSimpleChoice(this, Strings.getString(3125), this.labelA, this.labelB, this.labelA, this.labelC);
      this.modeToggle = BooleanSetting.create(this, Strings.getString(3126), false);
      this.speedSlider = SliderSetting.createSliderWithUnit(this, Strings.getString(3127), Strings.getString(3128), "", 1.0D, 6.0D, 13.0D, 20.0D);
      this.ringToggle = BooleanSetting.create(this, Strings.getString(3129), false);
      this.colorPicker = ItemListSetting.create(this, Strings.getString(3130), Strings.getString(3131), ItemListSetting.highlightColor, new BlockId2[]{new BlockId2(Strings.getString(3132))});
      this.lockToggle = BooleanSetting.createParsed(this, Strings.getString(3133), false, Strings.getString(3134));
      this.dimToggle = BooleanSetting.createParsed(this, Strings.getString(3135), false, Strings.getString(3136));
      this.pauseToggle = BooleanSetting.createParsed(this, Strings.getString(3137), false, Strings.getString(3138));
      this.delayToggle = BooleanSetting.create(this, Strings.getString(3139), false);
      this.sizeSlider = SliderSetting.createSliderWithUnit(this, Strings.getString(3140), Strings.getString(3141), "", 0.0D, 0.0D, 10.0D, 2000.0D);
      this.sparkToggle = BooleanSetting.create(this, Strings.getString(3142), false);
      this.targetPicker = ItemListSetting.createFromList(this, Strings.getString(3143), Strings.getString(3144), ItemListSetting.highlightColor, Arrays.asList(new BlockId2(Strings.getString(3145)), new BlockId2(Strings.getString(3146))));
      this.runToggle = BooleanSetting.create(this, Strings.getString(3147), false);
      this.stateLabel = new ToggleOption3(Strings.getString(3148));
      this.defaultLabel = new ToggleOption3(Strings.getString(3149));
      this.stateSelector = MultiChoiceSetting.createSimpleChoice(this, Strings.getString(3150), this.defaultLabel, this.defaultLabel, this.stateLabel);
      this.delayTimer = new Timer2();
      this.cooldownTimer = new Timer2();
      // Starts at 1, the only value at which canClick lets a gated click through.
      this.stepIndex = 1;
      this.wasEnabled = false;
      this.stateSelector.addListenerToAll(this.stateLabel);
      // The parent links match the checks: checkPrerequisites reads sizeSlider and targetPicker
      // only when their parent toggles are on.
      this.ringToggle.addChildren(this.colorPicker);
      this.runToggle.addChildren(this.stateSelector);
      this.delayToggle.addChildren(this.sizeSlider, this.sparkToggle);
      this.sparkToggle.addChildren(this.targetPicker);
      // Registers every setting field; the ToggleOption3 labels live inside the choice settings
      // and the timers are not settings.
      this.registerAll(this.autoToggle, this.lockToggle, this.dimToggle, this.pauseToggle, this.delayToggle, this.sizeSlider, this.sparkToggle, this.targetPicker, this.runToggle, this.stateSelector, this.speedSlider, this.mainSelector, this.modeToggle, this.ringToggle, this.colorPicker);
      // The controller receives the six settings this class never reads itself; the others feed
      // the overrides and checks here.
      this.setTarget(new InputController(Side.LEFT, this.speedSlider, this.ringToggle, this.colorPicker, this.autoToggle, this.mainSelector, this.modeToggle));
   }
}
