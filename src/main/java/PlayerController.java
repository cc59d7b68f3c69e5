/**
 * The game's player controller as the modules reach it: clicks on window slots, the block under
 * the crosshair, and the keys and hotbar it drives.
 */
public class PlayerController extends ValueHolder2 {

    public PlayerController(Object value) {
        super(value);
    }

    private HostGame game() {
        return (HostGame) value;
    }

    /** Clicks a slot of the window the player has open; windowId 0 is the player's own inventory. */
    public void windowClick(int windowId, int slot, int button, int mode, LabelAccessor player) {
        HostPlayer p = (HostPlayer) player.getValue();
        p.clickWindow(windowId == 0 ? null : game().screen, slot, mode);
    }

    public BlockPos2 getPos() {
        return new BlockPos2(game().pointedBlock == null ? null : game().pointedBlock.pos);
    }

    public CursorTarget getCursorTarget() {
        return new CursorTarget(game().settings.key("use"));
    }

    public Inventory getInventory() {
        return new Inventory(game().player == null ? null : game().player.inventory);
    }
}
