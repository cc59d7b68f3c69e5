/** The hotbar slot the local player holds. */
public class SlotTracker {

    public static int getCurrentSlot() {
        HostPlayer player = HostGame.get().player;
        return player == null ? 0 : player.inventory.selected;
    }
}
