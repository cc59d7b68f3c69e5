// Switches one entry of the list setting on or off.
class SettingToggleAction implements Action {
    final EntryListPanel3 owner;
    final SerializableToggle setting;

    SettingToggleAction(EntryListPanel3 owner, SerializableToggle setting) {
        this.owner = owner;
        this.setting = setting;
    }

    @Override
    public void execute() {
        this.setting.setActive(!this.setting.isActive());
    }
}
