/**
 * String option whose callback, on its first run only, adds a sidebar ChannelMessage that uses the
 * owner panel's text field value for both arguments; later runs do nothing.
 */
class OwnedOption extends StringOption {
   final OptionsPanel owner4;
   boolean initialized2;

   @Override
   public void runCallbacks() {
      if (!this.initialized2) {
         this.initialized2 = true;
         ModuleRegistry.sidebarPanel.addEntry(new ChannelMessage(this.owner4.textField.getStringValue(), this.owner4.textField.getStringValue()));
      }

   }

   OwnedOption(OptionsPanel owner, Object parent, String name) {
      super(parent, name);
      this.owner4 = owner;
   }
}
