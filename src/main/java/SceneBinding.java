// Typing in the filter field filters the entry list.
class SceneBinding implements Callback {
   final ConfigPanel owner;
   final TextInputField filterField;

   SceneBinding(ConfigPanel owner, TextInputField filterField) {
      this.owner = owner;
      this.filterField = filterField;
   }

   @Override
   public void handle(ColorScheme scheme) {
      ConfigPanel.callApplyFilter(this.owner, this.filterField);
   }
}
