/**
 * Module with DONE status that uses ItemListNode as its display type.
 */
public class ItemListModule extends ModuleBase {
   public ItemListModule() {
      super(Strings.get(157), StatusType.DONE, Strings.get(158), ItemListNode.class);
   }
}
