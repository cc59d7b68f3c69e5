// Stands in for the host game's player entity: a living entity with an inventory and food.
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HostPlayer extends HostLiving {

    public final HostInventory inventory = new HostInventory(36);
    public int foodLevel = 20;
    public float saturation = 5.0F;
    public boolean canFly, creative;
    /** The stack held on the mouse cursor while a screen is open. */
    public HostItemStack cursor;

    /** The same name has the same id at every start, as an offline account's. */
    public HostPlayer(String name) {
        super(name);
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    /** The movement keys held walk the player along its yaw, as the game reads them each tick. */
    public void walk(HostSettings keys) {
        int forward = (keys.key("forward").pressed ? 1 : 0) - (keys.key("back").pressed ? 1 : 0);
        int strafe = (keys.key("left").pressed ? 1 : 0) - (keys.key("right").pressed ? 1 : 0);
        double yaw = Math.toRadians(this.yaw), speed = sprinting ? 0.26 : 0.2;
        motionX = (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * speed;
        motionZ = (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * speed;
    }

    /** Hits the target with the held sword's damage, else 1; true when the hit killed it. */
    public boolean attack(HostLiving target) {
        HostItemStack held = getHeldItem();
        boolean alive = target.isAlive();
        target.damage(held != null && held.item.kind == HostItem.Kind.SWORD ? held.item.strength : 1.0F);
        return alive && !target.isAlive();
    }

    /** Moving with the sprint key down starts a sprint; it lasts while the player keeps moving. */
    @Override
    public void tick() {
        super.tick();
        sprinting = (motionX != 0.0 || motionZ != 0.0) && (sprinting || HostGame.get().settings.key("sprint").pressed);
    }

    /**
     * The slot array and index behind a slot number of the player's inventory window: 5 to 8 the
     * armour (helmet first), 9 to 35 the main inventory, 36 to 44 the hotbar.
     */
    public HostItemStack getWindowSlot(int slot) {
        if (slot > 44) {
            throw new IndexOutOfBoundsException("window slot " + slot);
        }
        if (slot >= 5 && slot <= 8) {
            return armor[8 - slot];
        }
        return inventory.get(windowToInventory(slot));
    }

    public void setWindowSlot(int slot, HostItemStack stack) {
        if (slot >= 5 && slot <= 8) {
            armor[8 - slot] = stack;
        } else if (windowToInventory(slot) >= 0) {
            inventory.set(windowToInventory(slot), stack);
        }
    }

    private static int windowToInventory(int slot) {
        if (slot >= 36 && slot <= 44) {
            return slot - 36;
        }
        return slot >= 9 && slot <= 35 ? slot : -1;
    }

    /**
     * A click on a slot of the open window (the container screen's, else the player's inventory):
     * mode 1 moves the stack across at once, mode 0 swaps it with the stack on the cursor. A click
     * outside the window (slot -999) throws the cursor's stack out in front of the player.
     */
    public void clickWindow(HostScreen screen, int slot, int mode) {
        if (slot == -999) {
            if (cursor != null && world != null) {
                HostItemEntity thrown = new HostItemEntity(cursor);
                HostVec look = HostVec.fromAngles(yaw, 0.0F);
                thrown.setPosition(x + look.x, y, z + look.z);
                world.addEntity(thrown);
            }
            cursor = null;
            return;
        }
        if (screen != null && screen.isContainer() && slot < screen.container.size()) {
            if (mode == 1) {
                screen.quickMove(slot, inventory);
            } else {
                HostItemStack s = screen.container.get(slot);
                screen.container.set(slot, cursor);
                cursor = s;
            }
            return;
        }
        HostItemStack s = getWindowSlot(slot);
        if (mode == 1) {
            if (s != null && slot >= 9 && s.item != null && s.item.armorSlot >= 0 && armor[s.item.armorSlot] == null) {
                armor[s.item.armorSlot] = s;
                setWindowSlot(slot, null);
            } else if (s != null && slot >= 5 && slot <= 8 && inventory.firstEmpty() >= 0) {
                inventory.set(inventory.firstEmpty(), s);
                setWindowSlot(slot, null);
            }
        } else {
            setWindowSlot(slot, cursor);
            cursor = s;
        }
    }

    @Override
    public HostItemStack getHeldItem() {
        return inventory.getSelected();
    }
}
