public class ItemHandler {
}
