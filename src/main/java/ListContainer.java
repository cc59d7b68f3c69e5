/**
 * Hidden but enabled container 100 wide with a minimum height of 90, anchored outside and given a
 * localized title. Its input and lifecycle hooks are empty, and countItems returns its child
 * count.
 */
public class ListContainer extends Clock {
   @Override
   public void onClick(ItemSlot2 click) {
   }

   @Override
   public void onReset() {
   }

   @Override
   public double getMinWidth() {
      return 100.0D;
   }

   static void initStatics() {
   }

   @Override
   public void onClose() {
   }

   @Override
   public void onOpen() {
   }

   @Override
   public void beforeRender() {
      super.beforeRender();
   }

   public int countItems() {
      return this.getChildren().size();
   }

   public ListContainer() {
      super(100.0D, 90.0D);
      this.setVisible(false);
      this.setAnchor(Anchor.OUTSIDE);
      this.getTitleBox().setTitle(Strings.get(2401));
      this.setEnabled(true);
      this.setMinHeight(90.0D);
   }
}
