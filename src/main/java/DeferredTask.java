/**
 * Action that resets the client, adds its enemy entry to the client's enemy list and rebuilds the
 * panel's items.
 */
class DeferredTask implements Action {
   final EnemyEntry task;
   final TogglePanel screen;

   DeferredTask(TogglePanel panel, EnemyEntry task) {
      this.screen = panel;
      this.task = task;
   }

   @Override
   public void execute() {
      Client.instance.reset();
      Client.instance.getEnemies().add(this.task);
      this.screen.buildItems();
   }
}
