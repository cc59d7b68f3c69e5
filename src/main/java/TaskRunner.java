class TaskRunner implements Action {
    final MainMenu2 context;

   TaskRunner(MainMenu2 menu) {
       context = menu;
   }

    /**
     * Acts on the global client's menus; the stored menu is not used.
     */
    @Override
    public void execute() {
        Client.instance.getMenus().refresh();
    }

}
