public class InventoryBridge {
}
