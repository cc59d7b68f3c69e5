/**
 * An action that toggles the module registered for a class, then copies the enabled state of the
 * instance fetched before the toggle onto the one fetched after it. If that earlier instance was
 * disabled, it is removed from the pending regions list.
 */
class ProfileRemovalTask implements Action {
   final Class targetClass;
   final LabeledNode owner;

   @Override
   public void execute() {
      BaseNode2 previous = (BaseNode2) ModuleScreen.getModule(this.targetClass);
      ModuleScreen.toggle(this.targetClass);
      ((BaseNode2) ModuleScreen.getModule(this.targetClass)).setEnabled(previous.isEnabled());
      if (!previous.isEnabled()) {
         RegionSelectPanel.pendingRegions.remove(previous);
      }

   }

   ProfileRemovalTask(LabeledNode owner, Class targetClass) {
      this.owner = owner;
      this.targetClass = targetClass;
   }
}
