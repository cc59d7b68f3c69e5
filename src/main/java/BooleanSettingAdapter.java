/**
 * Boolean setting whose value lives on the player object that FriendPanel.getPlayerOf returns for
 * the held panel. Writes store the value in the base setting and then copy it to the player's
 * flag. Reads always return the player's flag, not the base's stored value. The Object overload
 * casts to Boolean, so it fails on other types.
 */
class BooleanSettingAdapter extends BooleanSetting {
   final FriendPanel settings;

   BooleanSettingAdapter(FriendPanel panel, Object owner, String name, boolean defaultValue) {
      super(owner, name, defaultValue);
      this.settings = panel;
   }

   public Boolean getValue() {
      return this.getBooleanValue();
   }

   public void setValue(Object value) {
      this.setValue((Boolean)value);
   }

   public void setValue(Boolean value) {
      super.setValue(value);
      FriendPanel.getPlayerOf(this.settings).setFlag(value);
   }

   public Boolean getBooleanValue() {
      return FriendPanel.getPlayerOf(this.settings).getFlag();
   }
}
