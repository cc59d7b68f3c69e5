// A click on a page's button selects that page.
class ExpandHandler implements Listener2 {
   final ModuleListPanel owner;
   final PageListPanel pageList;

   ExpandHandler(ModuleListPanel owner, PageListPanel pageList) {
      this.owner = owner;
      this.pageList = pageList;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      this.pageList.selectPage(this.owner);
   }
}
