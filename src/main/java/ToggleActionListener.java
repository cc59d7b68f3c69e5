/**
 * Flips the panel's expanded state each time it runs.
 */
class ToggleActionListener implements Action {
   final StatusIconPanel panel;

   @Override
   public void execute() {
      this.panel.setExpanded(!this.panel.isExpanded());
   }

   ToggleActionListener(StatusIconPanel panel) {
      this.panel = panel;
   }
}
