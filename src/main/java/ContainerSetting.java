public abstract class ContainerSetting extends Setting {
}
