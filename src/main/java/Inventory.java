import java.util.ArrayList;
import java.util.List;

/** The player's inventory: its slots and the selected hotbar slot. */
public class Inventory extends ValueHolder2 {

    public Inventory(Object value) {
        super(value);
    }

    private HostInventory inventory() {
        return (HostInventory) this.value;
    }

    public int getSelectedSlot() {
        return this.inventory().selected;
    }

    public int getSelectedIndex() {
        return this.getSelectedSlot();
    }

    public void setSelectedSlot(int slot) {
        this.inventory().select(slot);
    }

    public void selectSlot(int slot) {
        this.setSelectedSlot(slot);
    }

    public ItemStack getStack(int slot) {
        return new ItemStack(this.inventory().get(slot));
    }

    public ItemStack getSlot(int slot) {
        return this.getStack(slot);
    }

    /** Every slot, hotbar first, each knowing its number in the inventory window. */
    public List getSlots() {
        List slots = new ArrayList();
        for (int i = 0; i < this.inventory().size(); i++) {
            slots.add(new InventorySlot(this.inventory().get(i), i < HostInventory.HOTBAR ? 36 + i : i));
        }
        return slots;
    }

    /** Holds a potion of that effect (a potion's damage value is its effect id). */
    public boolean contains(PotionType type) {
        for (int i = 0; i < this.inventory().size(); i++) {
            HostItemStack stack = this.inventory().get(i);
            if (stack != null && !stack.isEmpty() && stack.item.kind == HostItem.Kind.POTION && stack.damage == type.getId()) {
                return true;
            }
        }
        return false;
    }

    /** The player's own inventory window is window 0; an open container's window is 1. */
    public int getWindowId() {
        return this.inventory() == HostGame.get().player.inventory ? 0 : 1;
    }
}
