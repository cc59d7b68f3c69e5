class FriendNameUpdater implements Callback {
   final HudOverlay list;
   final ModuleScreen profile;

   /**
    * The toggle button is enabled only while the screen reports isOpening().
    */
   @Override
   public void handle(ColorScheme colorScheme) {
      this.list.getToggleButton().setEnabled(this.profile.isOpening());
   }

   FriendNameUpdater(HudOverlay list, ModuleScreen profile) {
      this.list = list;
      this.profile = profile;
   }
}
