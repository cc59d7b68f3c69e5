/**
 * Calls onActivated on the held panel each time the action executes.
 */
class ActionForwarder implements Action {
   final ChannelPanel panel;

   ActionForwarder(ChannelPanel panel) {
      this.panel = panel;
   }

   @Override
   public void execute() {
      this.panel.onActivated();
   }
}
