public abstract class SliderSetting2 extends Setting {
}
