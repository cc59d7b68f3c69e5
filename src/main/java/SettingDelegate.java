public class SettingDelegate {
}
