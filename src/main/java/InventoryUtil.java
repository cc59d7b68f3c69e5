public class InventoryUtil {
}
