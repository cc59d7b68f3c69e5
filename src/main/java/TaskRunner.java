/**
 * Action that refreshes the client's menus when executed, keeping the given MainMenu as context.
 */
class TaskRunner implements Action {
    final MainMenu context;

   TaskRunner(MainMenu menu) {
       context = menu;
   }

    @Override
    public void execute() {
        Client.instance.getMenus().refresh();
    }

}
