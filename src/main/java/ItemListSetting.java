public abstract class ItemListSetting extends Setting {
}
