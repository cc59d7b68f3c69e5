// Key of an account item's settings map (AccountPanel).
public class SettingKey {
}
