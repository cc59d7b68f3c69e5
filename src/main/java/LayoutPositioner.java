/**
 * Moves the button's toggle to the block's width minus 8 and to minus half the block's height
 * minus 3.25. A block 100 wide and 20 tall gives x 92 and y -13.25.
 */
class LayoutPositioner implements Callback {
   final SettingsButton target;

   LayoutPositioner(SettingsButton target) {
      this.target = target;
   }

   @Override
   public void handle(ColorScheme block) {
      SettingsButton.getToggleOf(target)
            .setX((float)block.getWidth() - 8.0F);
      SettingsButton.getToggleOf(target)
            .setY((float)(-(block.getHeight() / 2.0D)) - 3.25F);
   }
}
