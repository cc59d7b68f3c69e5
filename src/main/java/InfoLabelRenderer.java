/**
 * On each callback, rebuilds the label text from two string-table pieces plus the module's
 * category and name, and sets its colour to the entry's display colour.
 */
class InfoLabelRenderer implements Callback {

   final ModuleEntry info;
   final SelectorCard owner;
   final TextLabel label;


   @Override
   public void handle(ColorScheme scheme) {
      this.label.setDisplayText(Strings.get(1785) + this.info.getModule().getCategory() + Strings.get(1786) + this.info.getModule().getName());
      this.label.setTextColor(this.info.getDisplay().getColor());
   }

   InfoLabelRenderer(SelectorCard owner, TextLabel label, ModuleEntry info) {
      this.owner = owner;
      this.label = label;
      this.info = info;
   }

   static void initStatics() {}
}
