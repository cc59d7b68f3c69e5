/**
 * An action that refreshes the owner panel's side row, or, when the panel has none, passes null to
 * the callback instead.
 */
class OwnerCallbackTask implements Action {
   final DetailPanel owner;
   final ResultHandler callback;

   OwnerCallbackTask(DetailPanel owner, ResultHandler callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void execute() {
      if (DetailPanel.getSideRow(this.owner) == null) {
         this.callback.accept(null);
      } else {
         DetailPanel.getSideRow(this.owner).refresh();
      }
   }
}
