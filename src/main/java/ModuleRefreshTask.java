/**
 * Task that forwards each refreshModules call to the global client's module manager.
 */
class ModuleRefreshTask implements TaskTwo {
   @Override
   public void refreshModules() {
      Client.instance.getModuleManager().refresh();
   }
final TeamEsp owner;
   ModuleRefreshTask(TeamEsp owner) {
      this.owner = owner;
   }
}
