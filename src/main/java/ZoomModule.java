public class ZoomModule extends ModuleBase {
   private final ToggleOption3 offValue = new ToggleOption3(Strings.get(6490));
   private final ToggleOption3 onValue = new ToggleOption3(Strings.get(6491));
   float savedGamma;
   float savedFogStart;
   float savedExposure;
   float savedTint;
   public final MultiChoiceSetting modeSetting;

   public ZoomModule() {
      super(Strings.get(6488), StatusType.FAILED, Strings.get(6489));
      this.modeSetting = MultiChoiceSetting.createSimpleChoice(this, Strings.get(6492), this.offValue, this.offValue, this.onValue);
      this.addSettings(this.modeSetting);
      this.setExtraInfo(Strings.get(6493));
   }

   static void clinitProxy() {
   }

   @Override
   public void onEnable() {
      if (Minecraft.getWorld().isPresent()) {
         ShapeAccessor world = Minecraft.getWorld();
         this.savedGamma = world.getWidth();
         this.savedFogStart = world.getHeight();
         this.savedExposure = world.getDepth();
         this.savedTint = world.getRotation();
      }

   }

   @Override
   public void onPreMotion(MotionEvent event) {
   }

   @Override
   public void onPostMotion(MotionEvent event) {
      if (Minecraft.getWorld().isPresent()) {
         ShapeAccessor world = Minecraft.getWorld();
         if (this.modeSetting.getSelectedChoice().equals(this.offValue)) {
            world.setWidth(0.0F);
            world.setScale(0.0F);
            world.setHeight(0.0F);
            world.setOffsetY(0.0F);
         } else {
            world.setWidth(1.0F);
            world.setScale(1.0F);
         }
      }

   }

   @Override
   public void onDisable() {
      if (Minecraft.getWorld().isPresent()) {
         ShapeAccessor world = Minecraft.getWorld();
         world.setWidth(this.savedGamma);
         world.setScale(this.savedFogStart);
         world.setHeight(this.savedExposure);
         world.setOffsetY(this.savedTint);
      }

   }
}
