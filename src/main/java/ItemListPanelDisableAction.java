/**
 * Action that switches the ItemListPanel3 module off through ModuleScreen each time it runs.
 */
class ItemListPanelDisableAction implements Action {
    final ClientHost owner;
    
    @Override
    public void execute() {
        ModuleScreen.toggleModule(ItemListPanel3.class, false);
    }
    
    ItemListPanelDisableAction(final ClientHost owner) {
        this.owner = owner;
    }
}
