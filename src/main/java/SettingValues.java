public class SettingValues {
}
