/**
 * Runs beside the route: holds sneak while the block ahead of the player is open, so the player
 * does not walk off the edge it builds from.
 */
public class AuxiliaryController extends AbstractBehavior {

    private boolean sneaking;

    public AuxiliaryController(Module2 owner, String name) {
        super(owner, name, false);
    }

    @Override
    public void onInput(TurnProcessor event) {
        LabelAccessor player = Minecraft.getPlayer();
        if (player == null || player.isEmpty() || !(owner instanceof BlockSelector)) {
            return;
        }
        BlockSelector route = (BlockSelector) owner;
        EntityProxy entity = new EntityProxy(player.getValue());
        double[] feet = {Math.floor(entity.getX()), route.getGroundY(player), Math.floor(entity.getZ())};
        double[] ahead = route.shift(feet, 1, route.getSide());
        boolean edge = route.isClear(ahead[0], ahead[1], ahead[2]);
        if (edge != sneaking) {
            sneaking = edge;
            KeyCodes.updateKeyBinds(Minecraft.getSettings().getToggleKey(), edge);
        }
    }

    /** Nothing of its own is drawn. */
    @Override
    public void render(ToggleEntity event) {
    }

    @Override
    public void onReset() {
        stop();
    }

    @Override
    public void stop() {
        if (sneaking) {
            sneaking = false;
            KeyCodes.updateKeyBinds(Minecraft.getSettings().getToggleKey(), false);
        }
    }

    @Override
    public void markDirty() {
        stop();
    }
}
