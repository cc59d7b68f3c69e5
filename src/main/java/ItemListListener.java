public class ItemListListener {
}
