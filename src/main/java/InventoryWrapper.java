public class InventoryWrapper {
}
