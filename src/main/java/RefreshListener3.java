// The box's label is shown only while the box is selected.
class RefreshListener3 implements Callback {
   final ToggleBox owner;

   RefreshListener3(ToggleBox owner) {
      this.owner = owner;
   }

   @Override
   public void handle(ColorScheme scheme) {
      this.owner.getLabel().setVisible(this.owner.isActive());
   }
}
