// The page's small button collapses it again.
class CollapseAllHandler implements Listener2 {
   final ModuleListPanel owner;
   final PageListPanel pageList;

   CollapseAllHandler(ModuleListPanel owner, PageListPanel pageList) {
      this.owner = owner;
      this.pageList = pageList;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      this.owner.setExpanded(false);
   }
}
