// A click on the drag handle shows or hides the window's options menu.
class OptionsListener implements Listener2 {
   final DraggableWindow owner;

   OptionsListener(DraggableWindow owner) {
      this.owner = owner;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      if (this.owner.hasOptions() && this.owner.getOptionsMenu() != null) {
         this.owner.getOptionsMenu().setActive(!this.owner.getOptionsMenu().isActive());
      }
   }
}
