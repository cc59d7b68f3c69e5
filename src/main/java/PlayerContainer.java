/** The player's inventory window: armour in slots 5 to 8, the rest from 9, the hotbar at 36. */
public class PlayerContainer extends ValueHolder2 {

    public PlayerContainer(Object player) {
        super(player);
    }

    public InventorySlot getSlot(int slot) {
        return new InventorySlot(((HostPlayer) this.value).getWindowSlot(slot), slot);
    }
}
