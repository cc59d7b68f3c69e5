/**
 * Rebuilds the owner panel's model as a new HudModule with the same key and layout, registers it
 * with the client registry, leaves editing mode and notifies the host with null.
 */
class ReleaseTask implements Action {
   final DetailPanel owner;

   @Override
   public void execute() {
      DetailPanel.setModel(this.owner, (new HudModule(DetailPanel.readModel(this.owner).getKey())).withLayout(DetailPanel.readModel(this.owner).getLayout()));
      Client.instance.getRegistry().register(DetailPanel.readModel(this.owner));
      this.owner.setEditing(false);
      DetailPanel.getHost(this.owner).accept(null);
   }

   ReleaseTask(DetailPanel owner) {
      this.owner = owner;
   }
}
