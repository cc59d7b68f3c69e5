/**
 * Shows an entry as a toggle button whose disabled look follows the entry's enabled flag, and
 * flips that flag on any click.
 */
public class ToggleSettingModule extends ToggleButton6 {
    private EnemyEntry setting;

    public EnemyEntry getSetting() {
        return this.setting;
    }

    static void initStatics() {
    }

    public ToggleSettingModule(EnemyEntry enemy) {
        super(Colors.LABEL, enemy.getName());
        this.setting = enemy;
    }

    @Override
    public void render() {
        String str = this.setting.getName();
        // When the display name differs from the name and the button is not selected, a prefixed
        // nickname is shown instead.
        if (!this.setting.getDisplayName().equals(this.setting.getName()) && !isSelected()) {
            str = Strings.getString(72) + this.setting.getNickname();
        }
        setText(str);
        super.render();
    }

    @Override
    public void onClick(ItemSlot2 button) {
        this.setting.setEnabled(!this.setting.isEnabled());
    }

    @Override
    public boolean isDisabled() {
        return !this.setting.isEnabled();
    }
}
