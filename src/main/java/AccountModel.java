// Dialog content for one account item: a button with the item's name that closes the dialog.
public class AccountModel extends Clock {
   private final ItemModel item;
   private final Button5 bindButton;

   public AccountModel(ItemModel item) {
      super(92.0D, 12.0D);
      this.item = item;
      this.bindButton = new Button5(String.valueOf(item.getItem()));
      this.addChildren(this.bindButton);
   }

   public ItemModel getItem() {
      return this.item;
   }

   public Button5 getBindButton() {
      return this.bindButton;
   }
}
