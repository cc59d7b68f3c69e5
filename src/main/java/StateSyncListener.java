import java.util.Map;

// Writes a toggled account setting back into the current account's settings.
class StateSyncListener implements Action {
   final AccountPanel owner;
   final BooleanSetting setting;
   final SettingKey key;
   final ContainerSetting value;

   StateSyncListener(AccountPanel owner, BooleanSetting setting, SettingKey key, ContainerSetting value) {
      this.owner = owner;
      this.setting = setting;
      this.key = key;
      this.value = value;
   }

   @Override
   public void execute() {
      ItemModel current = Client.instance.getSession().getAccounts().getCurrent();
      if (current != null) {
         ((Map) current.getSettings()).put(this.key, this.value);
      }
   }
}
