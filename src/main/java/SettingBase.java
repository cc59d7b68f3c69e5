public abstract class SettingBase {
}
