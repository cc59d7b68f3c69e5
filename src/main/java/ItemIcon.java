public class ItemIcon {
}
