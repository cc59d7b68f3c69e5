public class ItemInfo {
}
