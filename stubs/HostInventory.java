// Stands in for the host game's inventory (the player's, or a container's): slots and a selected hotbar slot.
public class HostInventory extends HostObject {

    public static final int HOTBAR = 9;

    private final HostItemStack[] slots;
    public int selected;

    public HostInventory(int size) {
        slots = new HostItemStack[size];
    }

    public int size() {
        return slots.length;
    }

    /** The stack in the slot; -1 is no slot, and one past the end is refused as the game's slot array does. */
    public HostItemStack get(int slot) {
        return slot >= 0 ? slots[slot] : null;
    }

    public void set(int slot, HostItemStack stack) {
        slots[slot] = stack;
    }

    public HostItemStack getSelected() {
        return get(selected);
    }

    public void select(int slot) {
        if (slot >= 0 && slot < HOTBAR) {
            selected = slot;
        }
    }

    /** Puts the stack into matching stacks first, then into the first empty slot; returns what did not fit. */
    public int add(HostItemStack stack) {
        for (int i = 0; i < slots.length && stack.count > 0; i++) {
            HostItemStack s = slots[i];
            if (s != null && !s.isEmpty() && s.canMergeWith(stack)) {
                int moved = Math.min(stack.count, s.item.maxStack - s.count);
                s.count += moved;
                stack.count -= moved;
            }
        }
        for (int i = 0; i < slots.length && stack.count > 0; i++) {
            if (slots[i] == null || slots[i].isEmpty()) {
                slots[i] = stack.split(stack.count);
            }
        }
        return stack.count;
    }

    public int firstEmpty() {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null || slots[i].isEmpty()) {
                return i;
            }
        }
        return -1;
    }
}
