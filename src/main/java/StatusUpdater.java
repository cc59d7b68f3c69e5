import java.awt.Color;

// Each draw, the status line shows the module's suffix, white while it is on and grey while off.
class StatusUpdater implements Callback {
   final SelectorCard owner;
   final ModuleEntry feature;
   final TextLabel label;

   StatusUpdater(SelectorCard owner, ModuleEntry feature, TextLabel label) {
      this.owner = owner;
      this.feature = feature;
      this.label = label;
   }

   @Override
   public void handle(ColorScheme scheme) {
      this.label.setDisplayText(this.feature.getModule().getSuffix());
      this.label.setTextColor(this.feature.getModule().isEnabled() ? Color.WHITE : Color.GRAY);
   }
}
