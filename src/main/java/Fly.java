import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sorts the weapons: while on, it moves the inventory's best weapon (the slots ordered by
 * ScoreComparator) to the first hotbar slot, one window click a tick. The chest stealer waits
 * while a move is due, the armour module while the moving stack is off its slot.
 */
public class Fly extends Module2 {
    private final List<Integer> clicks = new ArrayList<>();

    public Fly() {
        super(Fly.class.getSimpleName(), -7340289, Category.GOLD);
    }

    @Override
    public void onDisable() {
        this.clicks.clear();
    }

    @Override
    public void onTick(ModeEntity event) {
        LabelAccessor player = Minecraft.getPlayer();
        if (player.isEmpty()) {
            return;
        }

        if (!this.clicks.isEmpty()) {
            Minecraft.getInteractionManager().windowClick(player.getInventory().getWindowId(), this.clicks.remove(0), 0, 0, player);
            return;
        }

        // The hotbar comes first in the slots: the first one is the first hotbar slot.
        List slots = player.getInventory().getSlots();
        ScoreComparator order = new ScoreComparator(this);
        InventorySlot best = (InventorySlot) Collections.max(slots, order);
        InventorySlot first = (InventorySlot) slots.get(0);
        if (order.compare(best, first) > 0) {
            Collections.addAll(this.clicks, best.getIndex(), first.getIndex(), best.getIndex());
        }
    }

    public boolean isOpening() {
        return this.isEnabled() && !this.clicks.isEmpty();
    }

    /** The best weapon's stack is on the cursor, between the first click and the last. */
    public boolean isFlying() {
        return this.isEnabled() && !this.clicks.isEmpty() && this.clicks.size() < 3;
    }
}
