public class ItemListPanel3 {
}
