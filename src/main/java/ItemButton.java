// Button showing an account item (AccountPanel).
public class ItemButton extends Button5 {
   private final Object item;

   public ItemButton(Object item) {
      super(String.valueOf(item));
      this.item = item;
   }

   public Object getItem() {
      return this.item;
   }
}
