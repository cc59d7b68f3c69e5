/**
 * Toggle row that, when toggled, saves its multi-choice setting and then applies it as the
 * localizer's active language.
 */
class ActionEntry extends ToggleWidget {
   final Outer owner;

   @Override
   public void onToggle() {
      Client.instance.getSettings().save((LocalizedProperties)this.getSetting());
      Localizer.getInstance().setLanguage((LocalizedProperties)this.getSetting());
   }

   ActionEntry(Outer owner, MultiChoiceSetting setting) {
      super(setting);

      this.owner = owner;
   }
}
