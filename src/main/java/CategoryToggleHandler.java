// The bar under a category window folds its module list in or out.
class CategoryToggleHandler implements Listener2 {
   final CategoryPanel owner;

   CategoryToggleHandler(CategoryPanel owner) {
      this.owner = owner;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      this.owner.setEnabled(!this.owner.isEnabled());
   }
}
