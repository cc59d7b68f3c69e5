// The hover line shows the module's description while the card is hovered.
class HoverAction implements Callback {
   final SelectorCard owner;
   final TextLabel label;
   final ModuleEntry feature;

   HoverAction(SelectorCard owner, TextLabel label, ModuleEntry feature) {
      this.owner = owner;
      this.label = label;
      this.feature = feature;
   }

   @Override
   public void handle(ColorScheme scheme) {
      this.label.setDisplayText(this.owner.isHovered() ? this.feature.getModule().getDescription() : "");
   }
}
