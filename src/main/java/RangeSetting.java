public abstract class RangeSetting extends Setting {
}
