/**
 * Action whose execute simply calls onAction on the ItemListItem given at construction.
 */
class ForwardingTask implements Action {
   final ItemListItem parent;

   @Override
   public void execute() {
      this.parent.onAction();
   }

   ForwardingTask(ItemListItem parent) {
      super();
      this.parent = parent;
   }
}
