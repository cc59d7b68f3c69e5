// Stands in for the host game's GUI screen; a container screen carries the container's inventory.
public class HostScreen extends HostObject {

    public final String title;
    public final HostInventory container;
    public int width, height;
    public boolean pausesGame;

    /** A screen that shows a container (a chest) beside the player's inventory. */
    public static class Container extends HostScreen {
        public Container(String title, HostInventory container) {
            super(title, container);
        }
    }

    public HostScreen(String title, HostInventory container) {
        this.title = title;
        this.container = container;
    }

    public boolean isContainer() {
        return container != null;
    }

    /** Moves the stack in a container slot into the player's inventory, as a shift-click does. */
    public boolean quickMove(int slot, HostInventory playerInventory) {
        if (container == null) {
            return false;
        }
        HostItemStack s = container.get(slot);
        if (s == null || s.isEmpty()) {
            return false;
        }
        int left = playerInventory.add(s);
        if (left == 0) {
            container.set(slot, null);
        }
        return true;
    }
}
