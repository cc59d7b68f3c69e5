// A click on the card switches its module on or off.
class BoardUpdateListener implements Listener2 {
   final SelectorCard owner;
   final LobbyScreen origin;
   final ModuleEntry feature;

   BoardUpdateListener(SelectorCard owner, LobbyScreen origin, ModuleEntry feature) {
      this.owner = owner;
      this.origin = origin;
      this.feature = feature;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      this.feature.getModule().toggle();
   }
}
