public class InventorySlot {
}
