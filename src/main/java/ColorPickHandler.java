// The row's side button removes the entry from its list setting.
class ColorPickHandler implements Listener2 {
   final SerializableToggle owner;
   final ListSetting2 list;

   ColorPickHandler(SerializableToggle owner, ListSetting2 list) {
      this.owner = owner;
      this.list = list;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      this.list.removeItem(this.owner);
   }
}
