/**
 * Each trigger flips the panel's expanded state. When expanded, it gives the panel's content to
 * the listener and refreshes the panel; otherwise it clears the listener's content and collapses
 * the panel. Either way, the listener is updated afterwards.
 */
class PanelToggleAction implements Action {
   final Container panel;
   final Callback3 listener;

   PanelToggleAction(Container panel, Callback3 listener) {
      this.panel = panel;
      this.listener = listener;
   }

   @Override
   public void trigger() {
      this.execute();
   }

   @Override
   public void execute() {
      Container.setExpanded(this.panel, !Container.isExpanded(this.panel));
      if (Container.isExpanded(this.panel)) {
         this.listener.setContent(this.panel.getContent());
         this.panel.refresh();
      } else {
         this.listener.setContent((ServerPanel) null);
         this.panel.collapse();
      }

      this.listener.update();
   }
}
