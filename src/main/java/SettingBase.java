/** Root of the settings hierarchy. */
public abstract class SettingBase {
}
