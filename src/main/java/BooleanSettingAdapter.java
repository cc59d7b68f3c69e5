class BooleanSettingAdapter extends BooleanSetting {
   final FriendPanel settings;

   BooleanSettingAdapter(FriendPanel panel, Object owner, String name, boolean defaultValue) {
      this.settings = panel;
      super(owner, name, defaultValue);
   }

   public Object getValue() {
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
