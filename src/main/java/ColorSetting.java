public abstract class ColorSetting extends Setting {
}
