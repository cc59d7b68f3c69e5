public class PlayerInventory {
}
