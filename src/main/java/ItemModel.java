public class ItemModel {
}
