public abstract class BooleanSetting extends Setting {
}
